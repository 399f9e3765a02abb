// Stand-in for the BLE library com.vise.baseble (obfuscated c.f, collection checks), which no
// registry serves.
package com.vise.baseble.c;

import java.util.Collection;

public final class f {

    private f() {
    }

    /** Whether the collection holds anything. */
    public static boolean ʻ(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
