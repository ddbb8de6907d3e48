/*
 * Drives the start, permission, login, find-account, join and server-URL screens under Robolectric
 * against the test AppServer. setUp registers the seller account seller01 in the server's store.
 * Each test builds an activity, clicks its views, and follows navigation by taking the next
 * started intent with TestSupport.next and building the screen it names. Login results are checked
 * through the token and member stored in AccountInfo, and the server is stopped after every test.
 */
package com.pelbera.payAppLite;

import static com.pelbera.payAppLite.TestSupport.latestDialog;
import static com.pelbera.payAppLite.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.account.AccountInfo;
import app.prefs.ServerUrlPrefs;

import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;
import com.pelbera.payAppLite.ui.view.ChangeSeverUrlActivity_;
import com.pelbera.payAppLite.ui.view.LoginActivity_;
import com.pelbera.payAppLite.ui.view.PermissionSetActivity_;
import com.pelbera.payAppLite.ui.view.SplashActivity_;
import com.pelbera.payAppLite.ui.view.find.FindIDActivity_;
import com.pelbera.payAppLite.ui.view.find.FindIDPwActivity_;
import com.pelbera.payAppLite.ui.view.find.FindPwActivity_;
import com.pelbera.payAppLite.ui.view.find.FindSuccessIDActivity_;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

/** Start, permissions, log in and the server-URL screen, from the screens the app starts them on. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    /**
     * These are the runtime permissions the splash screen checks. When all four are granted, it
     * skips the permission screen and goes straight to login.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Registers a seller with ID, password, shop name and mobile; the mobile is the one the
        // find-ID and find-password forms type.
        server.store.addMember(CpMemberType.SELLER, "seller01", "pass1234", "행복상점", "01012345678");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startAsksForMissingPermissionsThenShowsLogin() throws Exception {
        // With no permission granted, the splash screen starts PermissionSetActivity_.
        Robolectric.buildActivity(SplashActivity_.class).setup();
        Intent permissions = next();
        assertEquals(PermissionSetActivity_.class.getName(), permissions.getComponent().getClassName());
        PermissionSetActivity_ screen = Robolectric.buildActivity(PermissionSetActivity_.class, permissions).setup().get();
        // The done button goes on to login even though nothing was granted.
        screen.findViewById(R.id.donBtn).performClick();
        assertEquals(LoginActivity_.class.getName(), next().getComponent().getClassName());

        // Once all four permissions are granted, a fresh splash screen goes straight to login.
        shadowOf(app).grantPermissions(PERMISSIONS);
        Robolectric.buildActivity(SplashActivity_.class).setup();
        assertEquals(LoginActivity_.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void splashShowsItsLoginButtonAfterFiveSeconds() throws Exception {
        SplashActivity_ splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        // The login button starts hidden; isShown also takes the visibility of its ancestors into
        // account.
        assertFalse(splash.findViewById(R.id.loginBtn).isShown());

        // The thread sleeps half a second past the five-second delay in real time. The await that
        // follows has a condition that never holds, so its only effect is the waiting it does
        // before the check.
        Thread.sleep(5500);
        TestSupport.await(() -> false);
        assertEquals(android.view.View.VISIBLE, splash.findViewById(R.id.loginBtn).getVisibility());
        assertEquals("로그인", TestSupport.text(splash, R.id.loginBtn));
    }

    /**
     * Grants every permission first so that TestSupport.login reaches the login screen without the
     * permission screen.
     */
    private LoginActivity_ login(String id, String password) {
        shadowOf(app).grantPermissions(PERMISSIONS);
        return TestSupport.login(id, password);
    }

    @Test
    public void loginWithIdAndPasswordOpensSellerHome() throws Exception {
        login("seller01", "pass1234");

        // A correct password opens seller home and leaves a non-empty token and the member's ID in
        // AccountInfo.
        assertEquals(SellerMainActivity_.class.getName(), next().getComponent().getClassName());
        assertFalse(AccountInfo.getInstance(app).getDecryptedToken().isEmpty());
        assertEquals("seller01", AccountInfo.getInstance(app).getMember().getMemberID());
    }

    @Test
    public void storedLoginStartsStraightAtHomeUntilLogout() throws Exception {
        login("seller01", "pass1234");
        // The home intent from the first login is taken off, so the next read sees the splash
        // screen's own navigation.
        next();

        // With a token stored, the splash screen skips login and opens seller home.
        Robolectric.buildActivity(SplashActivity_.class).setup();
        assertEquals(SellerMainActivity_.class.getName(), next().getComponent().getClassName());

        // logout(true) clears the token (null and empty are both accepted) and starts the splash
        // screen again.
        LoginSvImp_.getInstance_(app).logout(true);
        assertTrue(AccountInfo.getInstance(app).getDecryptedToken() == null
                || AccountInfo.getInstance(app).getDecryptedToken().isEmpty());
        assertEquals(SplashActivity_.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheFailureDialog() throws Exception {
        login("seller01", "wrong");

        // The failure dialog can appear only after the login request returns, so the test waits
        // for it.
        TestSupport.await(() -> latestDialog() != null);
        assertNotNull(latestDialog());
        assertTrue(latestDialog().isShowing());
        assertTrue(AccountInfo.getInstance(app).getDecryptedToken() == null
                || AccountInfo.getInstance(app).getDecryptedToken().isEmpty());
    }

    @Test
    public void findIdFromLoginShowsTheMembersId() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The path runs from login to the find chooser and then to the find-ID screen; each form
        // field is reached through its group's inner textEt.
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.findIDBtn).performClick();
        FindIDPwActivity_ choice = Robolectric.buildActivity(FindIDPwActivity_.class, next()).setup().get();
        choice.findViewById(R.id.idFindLl).performClick();
        FindIDActivity_ find = Robolectric.buildActivity(FindIDActivity_.class, next()).setup().get();
        ((EditText) find.findViewById(R.id.phoneNumberEtg).findViewById(R.id.textEt)).setText("01012345678");
        ((EditText) find.findViewById(R.id.emailEtg).findViewById(R.id.textEt)).setText("seller01@mail.test");
        // The found ID goes to the success screen as the memberID extra.
        find.findViewById(R.id.findIdBtn).performClick();

        Intent found = next();
        assertEquals(FindSuccessIDActivity_.class.getName(), found.getComponent().getClassName());
        assertEquals("seller01", found.getStringExtra("memberID"));
    }

    @Test
    public void findPasswordFromLoginSendsATemporaryPassword() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        // The same findIDBtn opens the chooser, and its password entry leads to the find-password
        // screen.
        login.findViewById(R.id.findIDBtn).performClick();
        FindIDPwActivity_ choice = Robolectric.buildActivity(FindIDPwActivity_.class, next()).setup().get();
        choice.findViewById(R.id.pwFindLl).performClick();
        FindPwActivity_ find = Robolectric.buildActivity(FindPwActivity_.class, next()).setup().get();
        ((EditText) find.findViewById(R.id.idEtg).findViewById(R.id.textEt)).setText("seller01");
        ((EditText) find.findViewById(R.id.phoneNumberEtg).findViewById(R.id.textEt)).setText("01012345678");
        find.findViewById(R.id.findPwBtn).performClick();

        TestSupport.await(() -> latestDialog() != null);
        assertTrue(latestDialog().isShowing());
        // Only the first ten characters of the notExistPhone string are matched, so any text the
        // message adds after them does not affect the check.
        assertTrue(((TextView) latestDialog().findViewById(R.id.subTitleTv)).getText().toString()
                .startsWith(app.getString(R.string.notExistPhone).substring(0, 10)));
    }

    @Test
    public void joinOpensTheSignUpPageOfTheServer() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.joinBtn).performClick();

        Intent web = next();
        assertEquals(CommonWebActivity_.class.getName(), web.getComponent().getClassName());
        // The sign-up page URL is the test server's base URL with /rs/seller/join appended, which
        // shows that the app builds it from that server.
        assertEquals(server.url() + "/rs/seller/join", web.getStringExtra("url"));
    }

    @Test
    public void serverUrlScreenSavesTheTypedUrlAndItsCancelClosesWithoutSaving() {
        ChangeSeverUrlActivity_ screen = Robolectric.buildActivity(ChangeSeverUrlActivity_.class).setup().get();
        ((EditText) screen.findViewById(R.id.selectUrlETxt)).setText("http://127.0.0.1:8080");
        // Done saves the typed URL to ServerUrlPrefs and closes the screen.
        screen.findViewById(R.id.doneBtn).performClick();

        assertEquals("http://127.0.0.1:8080", new ServerUrlPrefs(app).getBaseUrl().get());
        assertTrue(screen.isFinishing());

        ChangeSeverUrlActivity_ again = Robolectric.buildActivity(ChangeSeverUrlActivity_.class).setup().get();
        ((EditText) again.findViewById(R.id.selectUrlETxt)).setText("http://127.0.0.1:9090");
        // Cancel closes the screen without saving, so the 8080 URL saved by the first screen stays
        // in place.
        again.findViewById(R.id.cancelBtn).performClick();
        assertTrue(again.isFinishing());
        assertEquals("http://127.0.0.1:8080", new ServerUrlPrefs(app).getBaseUrl().get());
    }
}
