package com.spark.zwanandroid.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.stubdevice.BleDoor;
import com.spark.zwanandroid.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Drives the app as a person would, inside a Robolectric test: starts an activity, follows the
 * activities it starts (delivering results back), taps and types by view id name, taps or holds a
 * list's row, presses a shown text, picks images in the picture picker, types the SMS code the
 * stand-in service sent, waits (moving the device clock), goes back, and tells what each screen
 * shows. It presses only what is shown (the view and its parents VISIBLE). Devices beside the phone
 * (the BLE door) get their time slice while it runs. Used by the start command and by the job tests.
 */
public final class AppDriver {

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent requestIntent;

        Screen(ActivityController<? extends Activity> controller, Intent requestIntent) {
            this.controller = controller;
            this.requestIntent = requestIntent;
        }
    }

    private final Deque<Screen> stack = new ArrayDeque<>();
    private final List<String> seen = new ArrayList<>();
    private final List<BleDoor> nearby = new ArrayList<>();
    private final List<Intent> handedOut = new ArrayList<>();
    private File shotDir;
    private boolean printScreens;
    private int shots;

    /** Starts the stand-in server once for this JVM and points the app at it. */
    public static String startServer() throws Exception {
        return TestServer.start();
    }

    public AppDriver printScreens(File dir) {
        this.printScreens = true;
        this.shotDir = dir;
        return this;
    }

    /** Puts a device beside the phone: it runs while the driver waits. */
    public AppDriver beside(BleDoor door) {
        nearby.add(door);
        return this;
    }

    public AppDriver start(Class<? extends Activity> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens a screen directly (not started by the one below, so no result goes back to it). */
    public AppDriver start(Intent intent) {
        return open(intent, null);
    }

    @SuppressWarnings("unchecked")
    private AppDriver open(Intent intent, Intent requestIntent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.push(new Screen(c, requestIntent));
            announce();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle(300);
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Runs the main looper for about ms of wall-clock time, following started and finished activities. */
    public AppDriver settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            nearby.forEach(BleDoor::tick);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return this;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    /** Lets ms pass as a person waits: the device clock moves on by ms (delayed work runs) as real time passes. */
    public AppDriver waitMs(long ms) {
        for (long passed = 0; passed < ms; passed += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(20, ms - passed)));
            settle(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return settle(100);
    }

    /** Waits (up to ms) until the top activity is of the given class. */
    public <T extends Activity> T waitFor(Class<T> cls, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            settle(50);
            if (cls.isInstance(current())) {
                return cls.cast(current());
            }
        }
        throw new AssertionError("expected " + cls.getSimpleName() + " but the screen is " + describe());
    }

    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            // finished activities leave the stack and hand their result to the one below
            while (!stack.isEmpty() && current().isFinishing()) {
                Screen done = stack.pop();
                ShadowActivity shadow = shadowOf(done.controller.get());
                done.controller.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    if (done.requestIntent != null) {
                        shadowOf(current()).receiveResult(done.requestIntent, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    stack.peek().controller.restart().resume();
                    announce();
                }
                changed = true;
            }
            Intent next = null;
            if (!stack.isEmpty()) {
                next = shadowOf(current()).getNextStartedActivity();
            }
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                if (!stack.isEmpty() && !current().isFinishing()) {
                    stack.peek().controller.pause().stop();
                }
                open(next, next);
                changed = true;
            } else if (next != null) {
                handedOut.add(next);
                changed = true;
            }
        }
    }

    /** The dialog shown over the screen, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The root views a person sees: the top dialog, if one is showing, else the activity. */
    public View root() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /**
     * The view with this id that a person sees: on the top dialog, else on the screen, and on the
     * shown page of each pager. One that is only on a page kept off screen is returned last, for
     * reading; pressing or typing into it is refused.
     */
    public View view(String idName) {
        int id = id(idName);
        View v = id == 0 ? null : find(root(), id);
        if (v == null && id != 0 && dialog() != null) {
            v = find(current().getWindow().getDecorView(), id);
        }
        if (v == null && id != 0) {
            v = current().findViewById(id);
        }
        if (v == null) {
            throw new AssertionError("no view '" + idName + "' on " + describe());
        }
        return v;
    }

    private static int id(String idName) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The first view with this id under v, leaving out the pages that a pager keeps off screen. */
    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            View found = offPage(child) ? null : find(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Whether v is a page that its ViewPager (or ViewPager2) keeps alive but does not show: not its
     * current item. A ViewPager lays page i out at i * (page width + margin); its scroll to the current
     * item is not waited for, as the host draws no animation frames.
     */
    private static boolean offPage(View v) {
        if (v.getParent() instanceof ViewPager && !((ViewPager.LayoutParams) v.getLayoutParams()).isDecor) {
            ViewPager pager = (ViewPager) v.getParent();
            int page = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            int x = v.getLeft() - pager.getPaddingLeft() - pager.getCurrentItem() * (page + pager.getPageMargin());
            return page > 0 && Math.abs(x) >= page / 2;
        }
        if (v.getParent() instanceof RecyclerView && v.getParent().getParent() instanceof ViewPager2) {
            return ((RecyclerView) v.getParent()).getChildAdapterPosition(v)
                    != ((ViewPager2) v.getParent().getParent()).getCurrentItem();
        }
        return false;
    }

    public AppDriver tap(String idName) {
        return press(view(idName));
    }

    /** Clicks a view, as a person taps it; refuses one that is not shown. */
    public AppDriver press(View v) {
        shown(v).performClick();
        settle(300);
        return this;
    }

    /** v, if it is shown: it and its parents VISIBLE, and on the shown page of each pager above it. */
    private View shown(View v) {
        boolean shown = v.isShown();
        for (View c = v; shown && c.getParent() instanceof View; c = (View) c.getParent()) {
            shown = !offPage(c);
        }
        if (!shown) {
            throw new AssertionError("not shown: " + v + " on " + describe());
        }
        return v;
    }

    /** The row at position of the RecyclerView with the given id, laid out (as a person scrolls to it). */
    public View rowView(String listIdName, int position) {
        return rowView((RecyclerView) view(listIdName), position);
    }

    /** The row at position of this list, laid out. */
    public View rowView(RecyclerView list, int position) {
        shown(list).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " in " + list + " on " + describe());
        }
        return holder.itemView;
    }

    /** Taps the row at position of the list with the given id (the row, or the shown control that fills it). */
    public AppDriver tapRow(String listIdName, int position) {
        View row = rowView(listIdName, position);
        View control = row.hasOnClickListeners() ? row : clickable(row);
        return press(control == null ? row : control);
    }

    private static View clickable(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickable(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view with this id inside row n of the list (as a person scrolls to it). */
    public AppDriver tapInRow(String listIdName, int position, String idName) {
        return press(rowView(listIdName, position).findViewById(id(idName)));
    }

    /** Long-presses the row at position of the list with the given id. */
    public AppDriver holdRow(String listIdName, int position) {
        shown(rowView(listIdName, position)).performLongClick();
        settle(300);
        return this;
    }

    /** Presses the shown view with exactly this text (or its clickable parent), on the top dialog first. */
    public AppDriver click(String text) {
        View v = null;
        for (int scrolled = 0; scrolled < 2 && v == null; scrolled++) {
            Dialog dialog = dialog();
            if (dialog != null) {
                v = withText(dialog.getWindow().getDecorView(), text, scrolled > 0);
            }
            if (v == null) {
                v = withText(current().getWindow().getDecorView(), text, scrolled > 0);
            }
        }
        if (v == null) {
            throw new AssertionError("no '" + text + "' shown on " + describe());
        }
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return press(target.isClickable() ? target : v);
    }

    /** The first shown view with this text; with scroll, each list on the way shows all its rows first. */
    private View withText(View v, String text, boolean scroll) {
        if (v.getVisibility() != View.VISIBLE || offPage(v)) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (scroll && v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0 && v.isShown()) {
            rowView((RecyclerView) v, 0);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text, scroll);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * In the open picture picker, picks these image files as a person picks them from the gallery
     * (copied onto the device's storage first, where the gallery's pictures are), and confirms.
     */
    public AppDriver pick(File... files) {
        PictureCommonFragment picker = null;
        for (int i = 0; i < 50 && picker == null; i++) {
            settle(100);
            if (current() instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
                    if (f instanceof PictureCommonFragment) {
                        picker = (PictureCommonFragment) f;
                    }
                }
            }
        }
        if (picker == null) {
            throw new AssertionError("no picture picker on " + describe());
        }
        for (File file : files) {
            File onDevice = new File(gallery(), file.getName());
            try {
                if (!onDevice.getCanonicalFile().equals(file.getCanonicalFile())) {
                    java.nio.file.Files.copy(file.toPath(), onDevice.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (java.io.IOException e) {
                throw new AssertionError("no image file " + file, e);
            }
            picker.confirmSelect(LocalMedia.generateLocalMedia(current(), onDevice.getAbsolutePath()), false);
        }
        tap("ps_complete_select");
        return settle(1000);
    }

    /** Types into the field the code that the stand-in service last sent to this phone by SMS. */
    public AppDriver sms(String idName, String phone) {
        String code = StubServer.current().smsCode(phone);
        if (code == null) {
            throw new AssertionError("no SMS code was sent to " + phone);
        }
        return type(idName, code);
    }

    /**
     * The pictures folder on the device's storage. The picture picker keeps a compressed path on
     * Android 10+ only for a file under an app folder ("Android/data/").
     */
    private static File gallery() {
        File dir = new File(android.os.Environment.getExternalStorageDirectory(),
                "Android/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/files/Pictures");
        dir.mkdirs();
        return dir;
    }

    /** A small real PNG of one colour in the device's pictures folder. */
    public static File png(String name, int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        File f = new File(gallery(), name + ".png");
        try {
            javax.imageio.ImageIO.write(img, "png", f);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** The text of the TextView with the given id on the current screen. */
    public static String text(AppDriver d, String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    /** The newest row of a stand-in server table whose field has this value. */
    public static com.google.gson.JsonObject row(String table, String field, String value) {
        com.google.gson.JsonObject found = null;
        for (com.google.gson.JsonObject o : StubServer.current().table(table).values()) {
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) found = o;
        }
        org.junit.Assert.assertNotNull(table + " has no " + field + "=" + value, found);
        return found;
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** From the launcher: consent, splash, then the login screen. */
    public static AppDriver toLogin() {
        AppDriver d = new AppDriver().start(com.spark.zwanandroid.ui.CheckActivity.class);
        d.tap("btnSure");
        d.waitFor(com.spark.zwanandroid.ui.login.LoginActivity.class, 8000);
        return d;
    }

    /** From the launcher: signs in with a seeded account (password 123456) and waits for home. */
    public static AppDriver signIn(String phone) {
        AppDriver d = toLogin();
        d.type("et_name", phone).type("et_pwd", "123456");
        d.tap("agree_radio").tap("bt_login");
        d.waitFor(com.spark.zwanandroid.ui.HomeActivity.class, 8000);
        return d;
    }

    public AppDriver type(String idName, String text) {
        ((EditText) shown(view(idName))).setText(text);
        settle(50);
        return this;
    }

    /** Types into the field with this id inside row n of the list (as a person scrolls to it). */
    public AppDriver typeInRow(String listIdName, int position, String idName, String text) {
        ((EditText) shown(rowView(listIdName, position).findViewById(id(idName)))).setText(text);
        settle(50);
        return this;
    }

    public AppDriver back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle(300);
        return this;
    }

    /** The activity's name and the texts that are shown on it (and on a dialog above it). */
    public String describe() {
        if (stack.isEmpty()) {
            return "(no screen)";
        }
        StringBuilder sb = new StringBuilder(current().getClass().getSimpleName()).append(':');
        texts(current().getWindow().getDecorView(), sb);
        Dialog dialog = dialog();
        if (dialog != null) {
            sb.append(" | dialog:");
            texts(dialog.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    public String texts() {
        return describe();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE || offPage(v)) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append(" [").append(t).append(']');
            } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
                sb.append(" [(").append(((EditText) v).getHint()).append(")]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }

    private void announce() {
        String name = current().getClass().getSimpleName();
        seen.add(name);
        if (printScreens) {
            System.out.println("SCREEN " + describe());
        }
    }

    /** Saves the current screen as a PNG under the shot directory. */
    public File shot() {
        settle(100);
        View rootView = current().getWindow().getDecorView().getRootView();
        if (rootView.getWidth() == 0 || rootView.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        rootView.draw(new Canvas(bitmap));
        Dialog dialog = dialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            if (d.getWidth() > 0 && d.getHeight() > 0) {
                Canvas canvas = new Canvas(bitmap);
                canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
            }
        }
        File dir = shotDir == null ? new File("target/screens") : shotDir;
        dir.mkdirs();
        File out = new File(dir, String.format("%02d-%s.png", ++shots, current().getClass().getSimpleName()));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (printScreens) {
            System.out.println("PNG " + out.getPath());
        }
        return out;
    }

    /** The last intent the app handed to another app (a dialler, a browser), or null. */
    public Intent handedOut() {
        return handedOut.isEmpty() ? null : handedOut.get(handedOut.size() - 1);
    }

    public List<String> seen() {
        return seen;
    }
}
