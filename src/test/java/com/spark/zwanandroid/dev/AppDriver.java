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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Drives the app as a person would, inside a Robolectric test: starts an activity, follows the
 * activities it starts (delivering results back), taps and types by view id name, goes back, and
 * tells what each screen shows. Used by the start command and by the job tests.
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
            }
        }
    }

    /** The root views a person sees: the top dialog, if one is showing, else the activity. */
    public View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    public View view(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View v = id == 0 ? null : root().findViewById(id);
        if (v == null && id != 0) {
            v = current().findViewById(id);
        }
        if (v == null) {
            throw new AssertionError("no view '" + idName + "' on " + describe());
        }
        return v;
    }

    public AppDriver tap(String idName) {
        View v = view(idName);
        v.performClick();
        settle(300);
        return this;
    }

    /** Taps the row at position of the RecyclerView with the given id (laid out first). */
    public AppDriver tapRow(String recyclerIdName, int position) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(recyclerIdName);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " in " + recyclerIdName + " on " + describe());
        }
        holder.itemView.performClick();
        settle(300);
        return this;
    }

    /** The text of the TextView with the given id on the current screen. */
    public static String text(AppDriver d, String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    /** The newest row of a stand-in server table whose field has this value. */
    public static com.google.gson.JsonObject row(String table, String field, String value) {
        com.google.gson.JsonObject found = null;
        for (com.google.gson.JsonObject o : com.spark.zwanandroid.stubserver.StubServer.current().table(table).values()) {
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
        ((EditText) view(idName)).setText(text);
        settle(50);
        return this;
    }

    public AppDriver back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append(" | dialog:");
            texts(dialog.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    public String texts() {
        return describe();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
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

    public List<String> seen() {
        return seen;
    }
}
