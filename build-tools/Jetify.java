// Rewrites a pre-AndroidX library jar in place: its android.support.* references become the androidx
// classes that this build serves (material-dialogs 0.9.6.0 is the only such library).
// Run as a single-file program: java -cp asm.jar:asm-commons.jar Jetify.java classes.jar
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * The entries are tried in array order and map stops at the first matching prefix. So each
 * specific entry has to sit above the broader package entry it overlaps. If ActivityCompat were
 * moved below "android/support/v4/app/", "android/support/v4/app/ActivityCompat" would become
 * androidx/fragment/app/ActivityCompat.
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v4/util/", "androidx/collection/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v7/widget/AppCompat", "androidx/appcompat/widget/AppCompat"},
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
    };

    static String map(String name) {
        // Only the matched prefix is swapped and the rest of the name is kept. For example,
        // "android/support/v7/widget/RecyclerView" does not start with the AppCompat entry, so it
        // matches "android/support/v7/widget/" and becomes
        // "androidx/recyclerview/widget/RecyclerView".
        for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        // A name that matches no prefix is returned unchanged, so non-support types pass through
        // as they are.
        return name;
    }

    public static void main(String[] args) throws IOException {
        Path jar = Paths.get(args[0]);
        // ClassRemapper passes each internal class name it meets through map. Remapper builds
        // renamed descriptors and signatures from those names.
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return Jetify.map(internalName); }
        };
        // The whole new jar is built in memory and written over the input only at the end. This
        // way the input is fully read before its file is overwritten.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // With flags 0, frames and max stack sizes are not recomputed. The ones
                    // already in the class are carried through, with their type names renamed.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A new entry keeps only the old name, because a rewritten class can change
                // length. Non-class entries, including directories, are copied byte for byte.
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        Files.write(jar, out.toByteArray());
    }
}
