/*
 * Starts the test server, signs in with the owner's account, then asks the package manager for
 * every activity the app declares and builds each one through setup() with the extras its callers
 * would put. Queued work is allowed to run, then each activity is torn down. Failures are gathered
 * per activity instead of stopping at the first, so one run reports every screen that throws, and
 * the single assertion prints them all.
 */
package com.spark.zwanandroid;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.spark.zwanandroid.dev.AppDriver;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.dev.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Every activity of the app that the manifest registers opens, signed in as the owner, without an exception. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EveryScreenTest {

    @Before
    public void server() throws Exception {
        // Runs before each test, so the sign-in in the test has a server to talk to.
        TestServer.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyRegisteredActivityOpens() throws Exception {
        AppDriver d = AppDriver.signIn("13800000001");
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            if (info.targetActivity != null || info.name.startsWith("com.luck.")) {
                continue; // an alias opens its target; the picture picker's screens need its request
            }
            // An explicit intent by class name, so the launch does not depend on any intent
            // filter.
            Intent intent = new Intent().setClassName(info.packageName, info.name);
            // The extras are chosen by simple class name, for example
            // "com.spark.zwanandroid.ui.RegisterActivity" becomes "RegisterActivity"; a name
            // without a dot gives index 0 and is used whole.
            putCallersExtras(intent, info.name.substring(info.name.lastIndexOf('.') + 1));
            try {
                // Class.forName and the unchecked cast are inside the try, so a class that cannot
                // be loaded or is not an activity is recorded as a failure like any other.
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
                // Lets the work the screen posted while starting run, so an exception it throws is
                // caught here too; the controller then takes the activity through to destroyed.
                d.settle(100);
                c.pause().stop().destroy();
            } catch (Throwable t) {
                failures.add(info.name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** The extras that the screens' callers put (room 31 is the owner's seeded room). */
    private static void putCallersExtras(Intent intent, String screen) {
        // Built on every call, even for screens that take no extras; only the four room screens
        // below put it.
        InfoBean room = new InfoBean();
        room.setId("31");
        room.setOwerId("41");
        switch (screen) {
            case "RegisterActivity":
                intent.putExtra("type", "register");
                break;
            case "SetPwdActivity":
                intent.putExtra("type", "forget").putExtra("phone", "13800000001");
                break;
            case "AddQuestionActivity":
                intent.putExtra("id", "").putExtra("type", "add");
                break;
            case "AddMemberActivity":
            case "AddRentActivity":
                intent.putExtra("roomBean", room).putExtra("type", "add");
                break;
            case "MemberListActivity":
            case "RentListActivity":
                intent.putExtra("bean", room);
                break;
            // Any other screen is started with an empty intent apart from its component.
            default:
                break;
        }
    }
}
