/*
 * Robolectric end-to-end tests of the account flows. Each test starts the test server and drives
 * the app's screens through AppDriver, by tapping views by id, typing and waiting for activities.
 * Each test then checks the result in up to three places: the screen or toast, SharedPreferences
 * read through SPUtils, and the server's JSON tables. The tables, reached through
 * StubServer.current(), also serve as setup, since a test can edit a row before driving the app.
 * The WeChat tests start WXEntryActivity directly, and the crash-log test runs a local SMTP server
 * that requires TLS.
 */
package com.spark.zwanandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.blankj.utilcode.util.SPUtils;
import com.dallaren.property.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.spark.zwanandroid.dev.AppDriver;
import com.spark.zwanandroid.dev.TestServer;
import com.spark.zwanandroid.stubserver.StubServer;
import com.spark.zwanandroid.ui.CheckActivity;
import com.spark.zwanandroid.ui.HomeActivity;
import com.spark.zwanandroid.ui.SplashActivity;
import com.spark.zwanandroid.ui.common.AboutUsActivity;
import com.spark.zwanandroid.ui.common.CarTempListActivity;
import com.spark.zwanandroid.ui.common.CommunitySelectActivity;
import com.spark.zwanandroid.ui.common.FeedBackListActivity;
import com.spark.zwanandroid.ui.common.PersonDetailActivity;
import com.spark.zwanandroid.ui.common.ReplacePhoneActivity;
import com.spark.zwanandroid.ui.common.SystemActivity;
import com.spark.zwanandroid.ui.common.VisitorApplyListActivity;
import com.spark.zwanandroid.ui.debug.AppConfig;
import com.spark.zwanandroid.ui.debug.FactoryDebugActivity;
import com.spark.zwanandroid.ui.login.DeviceBindingActivity;
import com.spark.zwanandroid.ui.login.LoginActivity;
import com.spark.zwanandroid.ui.login.PhoneBindingActivity;
import com.spark.zwanandroid.ui.login.SelectPropertyActivity;
import com.spark.zwanandroid.ui.login.SelectRoleActivity;
import com.spark.zwanandroid.ui.login.SelectUserTypeActivity;
import com.spark.zwanandroid.ui.login.SetPwdActivity;
import com.spark.zwanandroid.ui.property.PpPersonFragment;
import com.spark.zwanandroid.ui.system.UpdatePwdActivity;
import com.spark.zwanandroid.utils.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.subethamail.smtp.auth.EasyAuthenticationHandlerFactory;
import org.subethamail.smtp.helper.SimpleMessageListener;
import org.subethamail.smtp.helper.SimpleMessageListenerAdapter;
import org.subethamail.smtp.server.SMTPServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/** Start, consent, sign-in and account, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    /**
     * Runs before every test, so each test can rely on the server being up.
     */
    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    /**
     * Rows of the named server table, looked up by a string key such as "41". Tests read them to
     * check results and write them to set up cases.
     */
    private static Map<String, JsonObject> table(String name) {
        return StubServer.current().table(name);
    }

    /** Consent from the launcher goes through the splash to the login screen, and is kept. */
    @Test
    public void consentLeadsThroughSplashToLogin() {
        // toLogin goes through the consent path; the stored flag and the visit to SplashActivity
        // show that consent was saved and the splash ran.
        AppDriver d = AppDriver.toLogin();
        assertTrue(SPUtils.getInstance().getBoolean("show_user_private"));
        assertTrue(d.seen().contains("SplashActivity"));
    }

    /** Declining closes the launcher and stores no consent. */
    @Test
    public void declineClosesTheApp() {
        AppDriver d = new AppDriver().start(CheckActivity.class);
        d.tap("btnCancel");
        // The app counts as closed when the activity is either already gone or finishing.
        assertTrue(d.current() == null || d.current().isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("show_user_private"));
    }

    /** A new guide page holds the splash until skipped, and is remembered as seen. */
    @Test
    public void newGuidePageShowsUntilSkipped() {
        // Adds an ad row before launch. The splash must show its image, which the stored
        // splash_guide value, checked below by the image file name, confirms.
        table("ads").put("901", JsonParser.parseString("{\"id\":901,\"space\":\"2\",\"imgUrl\":\"group1/seed/guide1.png\","
                + "\"name\":\"新版引导\",\"content\":\"\",\"showStatus\":\"0\",\"delFlag\":\"0\",\"communityIdList\":[]}").getAsJsonObject());
        // After consent is accepted and 3 s pass, the app must still be on the splash, because the
        // guide page holds it there.
        AppDriver d = new AppDriver().start(CheckActivity.class).tap("btnSure").settle(3000);
        assertTrue(d.current() instanceof SplashActivity);
        assertTrue(SPUtils.getInstance().getString("splash_guide").contains("guide1.png"));
        // Skipping must then lead to LoginActivity within 5 s.
        d.tap("tv_skip").waitFor(LoginActivity.class, 5000);
    }

    /** After one sign-in, the next start signs in by itself and skips the login screen. */
    @Test
    public void nextStartSignsInAutomatically() {
        // The first sign-in stores the session; a fresh AppDriver then relaunches from
        // CheckActivity.
        AppDriver.signIn("13800000001");
        AppDriver d = new AppDriver().start(CheckActivity.class);
        d.waitFor(HomeActivity.class, 8000);
        // The second run's driver must never have visited the login screen.
        assertFalse(d.seen().contains("LoginActivity"));
    }

    /** The owner logs in with phone and password and reaches the owner's home shell. */
    @Test
    public void ownerLogsInToHome() {
        AppDriver d = AppDriver.signIn("13800000001");
        assertNotNull(d.current());
        // user_type "2" is the value stored for this owner account.
        assertEquals("2", SPUtils.getInstance().getString("user_type"));
        // Exactly one HomeActivity visit is required, so the test fails if home is launched twice.
        assertEquals(1, d.seen().stream().filter("HomeActivity"::equals).count());
        // Signing in also sets the housekeeper phone constant from this account's server data.
        assertEquals("13900000001", Constants.HOUSE_KEEPER_PHONE);
    }

    /** An empty password and a wrong one keep the login screen and say why. */
    @Test
    public void emptyOrWrongPasswordIsRefused() {
        AppDriver d = AppDriver.toLogin();
        // The agreement box is ticked, so only the missing password stops the login.
        d.type("et_name", "13800000001").tap("agree_radio").tap("bt_login");
        assertEquals("密码不能为空", AppDriver.toast());
        // With a wrong password the app stays on LoginActivity and shows the refusal as a toast.
        d.type("et_pwd", "wrong-one").tap("bt_login").settle(1500);
        assertTrue(d.current() instanceof LoginActivity);
        assertEquals("用户名或密码错误", AppDriver.toast());
    }

    /** A staff member with two roles picks the property identity, the main role and the company. */
    @Test
    public void staffChoosesIdentityRoleAndCompany() {
        AppDriver d = AppDriver.toLogin();
        // This account has two roles, so login leads to the identity choice instead of home.
        d.type("et_name", "13800000006").type("et_pwd", "123456").tap("agree_radio").tap("bt_login");
        d.waitFor(SelectUserTypeActivity.class, 5000);
        d.tap("tv_property_type").waitFor(SelectRoleActivity.class, 3000);
        d.tap("tv_type_one").waitFor(SelectPropertyActivity.class, 3000);
        // Picking the first company ends the choices; the stored community id shows which company
        // was picked.
        d.tapRow("list_recycler_view", 0).waitFor(HomeActivity.class, 8000);
        assertEquals("3", SPUtils.getInstance().getString("current_community_id"));
    }

    /** A new user registers with an SMS code and binds a community. */
    @Test
    public void newUserRegistersAndBindsACommunity() {
        AppDriver d = AppDriver.toLogin().tap("tv_register");
        // bt_send requests the SMS code, and d.sms fills the code field for that number.
        d.type("et_phone_number", "13900000099").tap("bt_send");
        d.sms("et_yzm", "13900000099").type("et_password", "Abc123").type("et_password2", "Abc123");
        d.tap("agree_radio").tap("bt_next").waitFor(CommunitySelectActivity.class, 5000);
        // Picks the first community and confirms it with the title bar's right-hand text.
        d.settle(1000).tapRow("list_recycler_view", 0).tap("title_bar_right_text").settle(1000);
        assertEquals("小区绑定成功", AppDriver.toast());
        // The new user is looked up by username, because the server assigns its id.
        JsonObject user = StubServer.current().table("users").values().stream()
                .filter(u -> "13900000099".equals(u.get("username").getAsString())).findFirst().get();
        // Exactly one binding row for that user shows the community was bound once.
        assertEquals(1, table("userCommunities").values().stream()
                .filter(b -> b.get("userId").getAsString().equals(user.get("id").getAsString())).count());
    }

    /** A forgotten password is reset with an SMS code; a wrong code is refused. */
    @Test
    public void forgottenPasswordIsReset() {
        AppDriver d = AppDriver.toLogin().tap("tv_forget_pwd");
        d.type("et_phone_number", "13800000002").tap("bt_send");
        // 000000 is a wrong code; the refusal appears only when the new password is submitted on
        // SetPwdActivity.
        d.type("et_yzm", "000000").tap("bt_next").waitFor(SetPwdActivity.class, 3000);
        d.type("et_pwd", "Newpass1").type("et_pwd_confirm", "Newpass1").tap("bt_register").settle(1000);
        assertEquals("验证码错误", AppDriver.toast());
        // Goes back and starts the reset again, this time with the issued code.
        d.back().tap("tv_forget_pwd").type("et_phone_number", "13800000002").tap("bt_send");
        d.sms("et_yzm", "13800000002").tap("bt_next").waitFor(SetPwdActivity.class, 3000);
        d.type("et_pwd", "Newpass1").type("et_pwd_confirm", "Newpass1").tap("bt_register");
        d.waitFor(LoginActivity.class, 5000);
        // Row 42 is the account for this number, and its stored password must now be the new one.
        assertEquals("Newpass1", table("users").get("42").get("password").getAsString());
    }

    /**
     * Stands in for the WeChat app: hands WXEntryActivity the sign-in answer (state, code) in the
     * form the WeChat SDK checks and delivers. WXEntryActivity shows nothing and closes at once, so
     * the screen below stays resumed (as with a translucent theme on WXEntryActivity).
     */
    private static void weChatAnswers(AppDriver d, String state, String code) {
        // The state value selects which step of the app's WeChat flow handles the answer, as the
        // three states used below show; code carries the openid the server matches.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = state;
        resp.code = code;
        Bundle b = new Bundle();
        // toBundle writes the response fields into the extras that WXEntryActivity reads.
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=wx0000000000000000";
        // The extras make the intent look like a message from the WeChat package, in the form the
        // SDK checks before it delivers the response.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))).setup();
        // Gives the app time to act on the answer before the test continues.
        d.settle(1500);
    }

    /** An unbound WeChat account is bound to the phone, then signs in with WeChat to home. */
    @Test
    public void weChatIsBoundThenSignsIn() {
        AppDriver d = AppDriver.toLogin().type("et_name", "13800000001");
        // First answer: the openid is not bound yet, so the app moves to phone binding.
        weChatAnswers(d, "pm6559", "wx-openid-41");
        d.waitFor(PhoneBindingActivity.class, 3000);
        d.type("et_yzm", "123456").tap("bt_next");
        // The answer with the binding state completes the bind, after which user row 41 holds the
        // openid.
        weChatAnswers(d, "pm6559Binding", "wx-openid-41");
        assertEquals("wx-openid-41", table("users").get("41").get("wxOpenid").getAsString());
        d.waitFor(LoginActivity.class, 3000);
        // Signing in with WeChat takes two answers, one for each state, before home opens.
        weChatAnswers(d, "pm6559", "wx-openid-41");
        weChatAnswers(d, "pm6559Token", "wx-openid-41");
        d.waitFor(HomeActivity.class, 8000);
        assertEquals("2", SPUtils.getInstance().getString("user_type"));
    }

    /** A login from another device asks for an SMS check, re-binds the device, then logs in. */
    @Test
    public void newDeviceIsBoundBySms() {
        // Marking the account as used on another device makes the next login ask for device
        // binding.
        table("users").get("41").addProperty("deviceCode", "another-phone");
        AppDriver d = AppDriver.toLogin();
        d.type("et_name", "13800000001").type("et_pwd", "123456").tap("agree_radio").tap("bt_login");
        d.waitFor(DeviceBindingActivity.class, 5000);
        d.type("et_phone_number", "13800000001").tap("btn_send");
        d.sms("et_yzm", "13800000001").tap("btn_submit").waitFor(LoginActivity.class, 5000);
        assertEquals("绑定成功", AppDriver.toast());
        // After binding, tapping login again on the same screen reaches home.
        d.tap("bt_login").waitFor(HomeActivity.class, 8000);
    }

    /** A newer version on the server is offered on the login screen; 立即更新 downloads it from the server. */
    @Test
    public void newerVersionIsOffered() throws Exception {
        // Raising the server's version number above the app's makes the update offer appear at
        // login.
        table("versions").get("119").addProperty("versionNo", "300");
        AppDriver d = AppDriver.toLogin();
        // describe() is passed as the failure message, so a failing run shows the screen text.
        assertTrue(d.describe(), d.describe().contains("[版本更新]") && d.describe().contains("[立即更新]"));
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Uses the internal files folder when there is no external downloads folder; the test
        // expects the app to save update.apk in the same place.
        File apk = new File(dir != null ? dir : RuntimeEnvironment.getApplication().getFilesDir(), "update.apk");
        // Deleting the file first makes the length check below depend on this download only.
        apk.delete();
        d.click("立即更新");
        // Polls up to 50 times at 100 ms each, about 5 s, until the file has data.
        for (int i = 0; i < 50 && apk.length() == 0; i++) d.settle(100);
        // Opening the file as a zip needs its end record, so a partly written file fails here.
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(apk)) {
            assertNotNull(zip.getEntry("stub.txt"));
        }
    }

    /** Staff get the property tabs. */
    @Test
    public void staffGetThePropertyTabs() {
        HomeActivity home = (HomeActivity) AppDriver.signIn("13800000002").current();
        // Staff accounts must get PpPersonFragment among the home fragments.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PpPersonFragment));
    }

    /** A family member's permissions for the room are fetched and kept. */
    @Test
    public void memberPermissionsAreKept() {
        AppDriver.signIn("13800000003");
        // user_permission holds the fetched permission codes, and the door-opening code must be
        // among them.
        assertTrue(SPUtils.getInstance().getString("user_permission").contains("app_resources_opendoor"));
    }

    /** When the sign-in is no longer valid, the next call sends the user back to login. */
    @Test
    public void invalidSessionGoesBackToLogin() throws Exception {
        AppDriver d = AppDriver.signIn("13800000001");
        // The test expects a server restart to make the saved sign-in invalid.
        TestServer.restartServer();
        // Tapping the door entry makes a server call, and that call must send the user back to
        // login.
        d.tap("lyDoor").waitFor(LoginActivity.class, 5000);
    }

    /** Deleting the account in the settings deactivates it and returns to login. */
    @Test
    public void accountIsDeletedFromSettings() {
        AppDriver d = AppDriver.signIn("13800000001").tap("lyUser").tap("iv_sys");
        d.waitFor(SystemActivity.class, 3000);
        // md_buttonDefaultPositive is the confirm button of the confirmation dialog.
        d.tap("tv_account_remove").tap("md_buttonDefaultPositive");
        d.waitFor(LoginActivity.class, 5000);
        // userState "0" marks the account as deactivated, and auth_login is cleared so the next
        // start does not sign in by itself.
        assertEquals("0", table("users").get("41").get("userState").getAsString());
        assertFalse(SPUtils.getInstance().getBoolean("auth_login"));
    }

    /** The password is changed in the settings; a wrong old password is refused. */
    @Test
    public void passwordIsChangedInSettings() {
        AppDriver d = AppDriver.signIn("13800000001").tap("lyUser").tap("iv_sys").tap("tv_account");
        d.waitFor(UpdatePwdActivity.class, 3000);
        // Tries a wrong old password first; the new password fields keep their text for the retry.
        d.type("et_pwd", "654321").type("et_password", "Abc1234")
                .type("et_password2", "Abc1234").tap("bt_sure").settle(1000);
        assertEquals("原密码错误", AppDriver.toast());
        // Only the old password is retyped, and the change then sends the user back to login.
        d.type("et_pwd", "123456").tap("bt_sure").waitFor(LoginActivity.class, 5000);
        assertEquals("Abc1234", table("users").get("41").get("password").getAsString());
    }

    /** The phone number is changed with an SMS code sent to the new number. */
    @Test
    public void phoneNumberIsChanged() {
        AppDriver d = AppDriver.signIn("13800000001").tap("lyUser").tap("iv_sys").tap("tv_replace_phone");
        d.waitFor(ReplacePhoneActivity.class, 3000);
        d.tap("tv_replace_phone").type("et_phone_number", "13900000088").tap("bt_send");
        // Saving asks for confirmation, and after the change the user must log in again.
        d.sms("et_yzm", "13900000088").tap("btn_save").tap("md_buttonDefaultPositive").waitFor(LoginActivity.class, 5000);
        assertEquals("13900000088", table("users").get("41").get("username").getAsString());
    }

    /** The profile opened from the person tab saves the typed name and e-mail. */
    @Test
    public void profileIsSaved() {
        AppDriver d = AppDriver.signIn("13800000001").tap("lyUser").tap("iv_person");
        d.waitFor(PersonDetailActivity.class, 3000);
        d.type("tv_nick_name", "张三").type("et_email", "zhang@example.com").tap("bt_sure").settle(1000);
        assertEquals("用户信息修改成功", AppDriver.toast());
        // Both the e-mail and the nickname must be saved to row 41.
        assertEquals("zhang@example.com", table("users").get("41").get("email").getAsString());
        assertEquals("张三", table("users").get("41").get("nickname").getAsString());
    }

    /** About us, from the staff person tab, shows the version and finds no newer one. */
    @Test
    public void aboutUsShowsTheVersion() {
        AppDriver d = AppDriver.signIn("13800000002").tap("lyUser").tap("tv_about_us");
        // The About screen must show the app's version; the server has nothing newer, so the check
        // toasts that the app is current.
        assertTrue(d.waitFor(AboutUsActivity.class, 3000) != null && d.describe().contains("版本号：V2.5.6"));
        d.tap("tv_update").settle(1000);
        assertEquals("当前已是最新版本", AppDriver.toast());
    }

    /** The owner's person tab shows the owner and opens feedback, visitors and temporary cars. */
    @Test
    public void ownerPersonTabOpensItsLists() {
        AppDriver d = AppDriver.signIn("13800000001").tap("lyUser");
        // The person tab must show the owner's name and phone number.
        assertTrue(d.describe(), d.describe().contains("[张业主]") && d.describe().contains("[13800000001]"));
        // Each list screen is opened and left with back() before the next one is opened.
        d.tap("tv_feedback").waitFor(FeedBackListActivity.class, 3000);
        d.back().tap("tv_visitor_apply").waitFor(VisitorApplyListActivity.class, 3000);
        d.back().tap("tv_car_temp").waitFor(CarTempListActivity.class, 3000);
    }

    /** Crash logs are zipped and mailed through the SMTP relay named by the settings (STARTTLS, login). */
    @Test
    public void crashLogsAreMailed() throws Exception {
        // Marks external storage as mounted so the app's config uses the external cache path for
        // crash logs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // AppConfig keeps a static instance; clearing it by reflection makes the app rebuild it
        // after storage is mounted.
        java.lang.reflect.Field config = AppConfig.class.getDeclaredField("instance");
        config.setAccessible(true);
        config.set(null, null); // made again at consent, with the mounted cache path
        File dir = Files.createTempDirectory("smtp").toFile();
        // keytool creates an RSA key pair with a self-signed localhost certificate in a new PKCS12
        // store, so the SMTP server can offer TLS.
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "smtp", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                "-keystore", new File(dir, "ks.p12").getPath(), "-storetype", "PKCS12", "-storepass", "secret123")
                .inheritIO().start();
        // A non-zero exit means the keystore was not created, so the test stops here.
        assertEquals(0, keytool.waitFor());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "ks.p12"))) {
            ks.load(in, "secret123".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "secret123".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store is used as the trust store, so a client using this context trusts the
        // server's own certificate.
        tmf.init(ks);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        List<String> mails = new ArrayList<>();
        // Accepts every recipient and records each delivered mail as "from > to" followed by the
        // raw message.
        SMTPServer smtp = new SMTPServer(new SimpleMessageListenerAdapter(new SimpleMessageListener() {
            public boolean accept(String from, String to) {
                return true;
            }

            public void deliver(String from, String to, InputStream data) throws java.io.IOException {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                data.transferTo(out);
                mails.add(from + " > " + to + "\n" + out.toString("UTF-8"));
            }
        }), new EasyAuthenticationHandlerFactory((user, password) -> {
            if (!"log-sender@mail.example".equals(user)) throw new org.subethamail.smtp.auth.LoginFailedException();
        })) {
            @Override
            public SSLSocket createSSLSocket(Socket socket) throws java.io.IOException {
                // After STARTTLS, wraps the plain socket in TLS using the test context; autoClose
                // true closes the plain socket along with it.
                SSLSocket s = (SSLSocket) tls.getSocketFactory().createSocket(socket, "localhost", socket.getPort(), true);
                // Server mode, because this end answers the client's handshake.
                s.setUseClientMode(false);
                return s;
            }
        };
        // Binding port 0 yields a free port number; the socket is closed before the SMTP server
        // binds that port.
        try (ServerSocket free = new ServerSocket(0)) {
            smtp.setPort(free.getLocalPort());
        }
        smtp.setHostName("localhost");
        smtp.setEnableTLS(true);
        // With TLS required, the app must upgrade the connection with STARTTLS before it can log
        // in or send.
        smtp.setRequireTLS(true);
        smtp.start();
        SSLContext before = SSLContext.getDefault();
        // Making the test context the default lets the app's mail client trust the localhost
        // certificate; the previous default is restored in finally.
        SSLContext.setDefault(tls);
        // The app's settings are expected to read the relay host and port from these properties.
        System.setProperty("app.smtp.host", "localhost");
        System.setProperty("app.smtp.port", String.valueOf(smtp.getPort()));
        try {
            AppDriver d = AppDriver.signIn("13800000001");
            // Puts one crash log in the app's crash-log folder for the debug screen to zip and
            // send.
            Files.write(new File(AppConfig.getInstance().getPathAppCrashLog(), "crash_1.txt").toPath(), "boom".getBytes());
            d.start(new Intent(RuntimeEnvironment.getApplication(), FactoryDebugActivity.class));
            // The first row of the debug screen's list starts the mailing.
            d.tapRow("recyclerView", 0);
            // Polls up to 100 times at 100 ms each, about 10 s, for the success toast.
            for (int i = 0; i < 100 && !"发送成功".equals(AppDriver.toast()); i++) d.settle(100);
            assertEquals(1, mails.size());
            // The single mail must go from the login account to the configured receiver.
            assertTrue(mails.get(0).startsWith("log-sender@mail.example > log-receiver@mail.example"));
            // The attachment is named after the signed-in phone number followed by _crash.zip.
            assertTrue(mails.get(0).contains("13800000001_crash.zip"));
        } finally {
            // Restores the global SSL default and the properties, and stops the server, even when
            // an assertion fails, so later tests are not affected.
            SSLContext.setDefault(before);
            System.clearProperty("app.smtp.host");
            System.clearProperty("app.smtp.port");
            smtp.stop();
        }
    }
}
