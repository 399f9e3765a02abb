package com.spark.zwanandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.dev.AppDriver;
import com.spark.zwanandroid.dev.TestServer;
import com.spark.zwanandroid.ui.CheckActivity;
import com.spark.zwanandroid.ui.HomeActivity;
import com.spark.zwanandroid.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs A: start, consent and sign-in, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    /** A1: consent from the launcher goes through the splash to the login screen, and is kept. */
    @Test
    public void consentLeadsThroughSplashToLogin() {
        AppDriver d = new AppDriver().start(CheckActivity.class);
        d.tap("btnSure");
        d.waitFor(LoginActivity.class, 8000);
        assertTrue(SPUtils.getInstance().getBoolean("show_user_private"));
        assertTrue(d.seen().contains("SplashActivity"));
    }

    /** A1: declining closes the launcher and stores no consent. */
    @Test
    public void declineClosesTheApp() {
        AppDriver d = new AppDriver().start(CheckActivity.class);
        d.tap("btnCancel");
        assertTrue(d.current() == null || d.current().isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("show_user_private"));
    }

    static AppDriver toLogin() {
        AppDriver d = new AppDriver().start(CheckActivity.class);
        d.tap("btnSure");
        d.waitFor(LoginActivity.class, 8000);
        return d;
    }

    static AppDriver login(String phone) {
        AppDriver d = toLogin();
        d.type("et_name", phone).type("et_pwd", "123456");
        d.tap("agree_radio").tap("bt_login");
        d.waitFor(HomeActivity.class, 8000);
        return d;
    }

    /** A4 + A11: the owner logs in with phone and password and reaches the home shell. */
    @Test
    public void ownerLogsInToHome() {
        AppDriver d = login("13800000001");
        assertNotNull(d.current());
        assertEquals("2", SPUtils.getInstance().getString("user_type"));
    }

    /** A4: a wrong password keeps the login screen and shows the server's message. */
    @Test
    public void wrongPasswordIsRefused() {
        AppDriver d = toLogin();
        d.type("et_name", "13800000001").type("et_pwd", "wrong-one");
        d.tap("agree_radio").tap("bt_login").settle(1500);
        assertTrue(d.current() instanceof LoginActivity);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
