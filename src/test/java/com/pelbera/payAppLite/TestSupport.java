/*
 * Helpers for Robolectric tests that drive the app through its real screens. startServer clears
 * the static instance fields of the listed classes, starts an AppServer and writes its URL into
 * ServerUrlPrefs, so a test begins without objects left over from an earlier test. The other
 * helpers advance the main looper and read Robolectric's queues: await polls a condition,
 * next/controller/open take the activities the app started, login/home go through the login
 * screen, and the dialog helpers find the newest dialog that is not a LoadingDialog. Call
 * startServer or startWithSeller before login. next consumes the started-intent queue, so each
 * started screen can be taken only once.
 */
package com.pelbera.payAppLite;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.dialog.LoadingDialog;
import app.prefs.ServerUrlPrefs;

import com.pelbera.core.model.data.embed.CpMemberAuth;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.ui.view.LoginActivity_;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import server.AppServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the server stand-in for a test and points the app's server-URL setting at it. */
final class TestSupport {
    /** The app's singletons, which outlive one test's Application under Robolectric. */
    private static final String[] SINGLETONS = {
        "app.account.AccountInfo", "app.goods.GoodsCart", "app.theme.ThemeController",
        "app.goods.ContextPaymentDataSingleton",
        "com.pelbera.core.model.imp.AdjustSvImp_", "com.pelbera.core.model.imp.BillingPaymentSvImp_",
        "com.pelbera.core.model.imp.CardReaderOrderSvImp_", "com.pelbera.core.model.imp.CashSvImp_",
        "com.pelbera.core.model.imp.CompanyInfoSvImp_", "com.pelbera.core.model.imp.CpMemberSubSvImp_",
        "com.pelbera.core.model.imp.CpResellerSvImp_", "com.pelbera.core.model.imp.EtcSvImp_",
        "com.pelbera.core.model.imp.GoodsSvImp_", "com.pelbera.core.model.imp.OutServerCiderPayLoginSvImp_",
        "com.pelbera.core.model.imp.PaymentActionSvImp_", "com.pelbera.core.model.imp.PaymentEnvSvImp_",
        "com.pelbera.core.model.imp.PaymentLinkSvlmp_", "com.pelbera.core.model.imp.PaymentRemoteSvImp_",
        "com.pelbera.core.model.imp.PaymentSvImp_", "com.pelbera.core.model.imp.rest.ApiCommonLogic_",
        "com.pelbera.core.model.imp.ResellerPaymentSvImp_",
        "com.pelbera.core.model.imp.rest.ApiInitialization_",
        "com.pelbera.payAppLite.model.data.imp.PaymentLinkSvlmp_",
        "com.pelbera.payAppLite.model.imp.CommonCodeSvImp_",
        "com.pelbera.payAppLite.model.imp.CpMemberLeaveSvlmp_",
        "com.pelbera.payAppLite.model.imp.CpMemberSvImp_", "com.pelbera.payAppLite.model.imp.LoginSvImp_",
        "com.pelbera.payAppLite.model.imp.PushSvImp_",
    };

    private TestSupport() {
    }

    static AppServer startServer() throws Exception {
        for (String name : SINGLETONS) {
            Class<?> type;
            try {
                // A name that is not on the test classpath throws ClassNotFoundException and is
                // skipped, so the list may name classes that a build lacks.
                type = Class.forName(name);
            } catch (ClassNotFoundException notInTheBuildYet) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                // Only static fields whose names start with "instance" are reset. Non-static
                // fields and other statics keep their values.
                if (Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("instance")) {
                    // Field.set with a null receiver works only for static fields. A static final
                    // field throws IllegalAccessException even after setAccessible, and that
                    // exception leaves startServer.
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        AppServer server = new AppServer(0).start();
        // This writes to the current test's Application, so it must run after Robolectric has
        // created it. It runs after start(), because url() is read from the started server.
        new ServerUrlPrefs(RuntimeEnvironment.getApplication()).getBaseUrl().put(server.url());
        return server;
    }

    /** Runs the main looper until the condition holds, while background calls finish. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep, about five seconds plus idle time. On a
        // timeout await returns normally, so the caller's next check decides whether the test
        // fails. idle runs the tasks that background threads posted, and the sleep lets those
        // threads progress.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs the tasks posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server stand-in with seller01 (merchant terms agreed), permissions granted, sounds playable. */
    static AppServer startWithSeller() throws Exception {
        // Every data source now gets an empty MediaInfo, so a MediaPlayer given any sound finds
        // media info for it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppServer server = startServer();
        // These are the credentials that home() logs in with. The member is added after
        // startServer, so it lives in the new server's store.
        server.store.addMember(CpMemberType.SELLER, "seller01", "pass1234", "행복상점", "01012345678")
                .setAuth(new CpMemberAuth().setAgreeSe(true));
        // Granting these on the shadow application makes permission checks report them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return server;
    }

    /** The next screen the app opens (requests that name no screen are passed over). */
    static Intent next() throws InterruptedException {
        return next(null);
    }

    /** The next screen the app opens of the given class (any class if null); other started screens are passed over. */
    static Intent next(Class<? extends Activity> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Each poll drops unwanted intents from the queue head. When the lambda returns true, the
        // head is the wanted intent. Dropped intents are lost to later next() calls.
        await(() -> {
            Intent intent = shadowOf(app).peekNextStartedActivity();
            // && binds tighter than ||, so an intent is dropped when it has no component, or when
            // a class was asked for and the name differs. For example,
            // next(SellerMainActivity_.class) with the queue [implicit VIEW, LoginActivity_,
            // SellerMainActivity_] drops the first two and returns the third.
            while (intent != null && (intent.getComponent() == null
                    || screen != null && !intent.getComponent().getClassName().equals(screen.getName()))) {
                shadowOf(app).getNextStartedActivity();
                intent = shadowOf(app).peekNextStartedActivity();
            }
            return intent != null;
        });
        // The dropping loop leaves the queue empty or with the wanted intent at its head. So after
        // a timeout this returns null.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the next screen the app opens, which must be of the given class. */
    static <T extends Activity> ActivityController<T> controller(Class<T> screen) throws InterruptedException {
        // Takes any next screen, not just one of this class. A different screen therefore fails
        // the assertion instead of being skipped.
        Intent intent = next();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start, resume and makes the activity visible, using the intent the
        // app built. The idle then runs tasks posted during those callbacks.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The next screen the app opens, which must be of the given class, started. */
    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return controller(screen).get();
    }

    /** Types the id and password on a new login screen and taps its login button. */
    static LoginActivity_ login(String id, String password) {
        // Always builds a fresh login activity rather than taking one from the started-intent
        // queue.
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditText) login.findViewById(R.id.idEt)).setText(id);
        ((EditText) login.findViewById(R.id.pwEt)).setText(password);
        // Moves SystemClock forward two seconds between setting up the screen and clicking, so the
        // click handler sees that much time has passed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // login does not wait for what the click starts. Callers wait through next, open or
        // dialog.
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** Seller home after a real login through the login screen. */
    static SellerMainActivity_ home(String id, String password) throws InterruptedException {
        login(id, password);
        // If login first starts a screen other than SellerMainActivity_, the assertion in
        // controller fails.
        return open(SellerMainActivity_.class);
    }

    /** Seller home of seller01 after a real login. */
    static SellerMainActivity_ home() throws InterruptedException {
        // Works only against a server that has this member, as startWithSeller adds.
        return home("seller01", "pass1234");
    }

    /** The dialog on top, once one shows. */
    static Dialog dialog() throws InterruptedException {
        await(() -> latestDialog() != null && latestDialog().isShowing());
        // Read again after the wait. It is null if the wait timed out with no dialog.
        return latestDialog();
    }

    /** The dialog shown last, passing over the app's loading indicator, which comes and goes with each call. */
    static Dialog latestDialog() {
        // Lists the dialogs shown so far in the order they were shown, including dismissed ones,
        // which is why it is scanned from the end.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // With shown dialogs [A, Loading, B, Loading], this returns B. The result may already
            // be dismissed, so callers check isShowing.
            if (!(shown.get(i) instanceof LoadingDialog)) return shown.get(i);
        }
        // null when no dialog, or only loading dialogs, has been shown.
        return null;
    }

    /** The message of the dialog on top, once one with a message shows (not the loading indicator). */
    static String dialogText() throws InterruptedException {
        // Waits also for subTitleTv in the newest non-loading dialog. An older dialog that has the
        // view is never used.
        await(() -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.subTitleTv) != null);
        return ((TextView) dialog().findViewById(R.id.subTitleTv)).getText().toString();
    }

    /** Clicks the button of the dialog on top that is labelled so. */
    static void press(String label) throws InterruptedException {
        // The first child whose text equals the label exactly is clicked. Every child is cast to
        // TextView.
        ViewGroup buttons = dialog().findViewById(R.id.common_dialog_button_layer);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((TextView) buttons.getChildAt(i)).getText().toString().equals(label)) {
                buttons.getChildAt(i).performClick();
                return;
            }
        }
        // Reached only when no child's text matched.
        fail("no button " + label);
    }

    /** Types the text into the input field of the given field group. */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field).findViewById(R.id.textEt)).setText(text);
    }

    /** The text of the screen's text view. */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the text view inside the view (a list row, a panel). */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's own rows (unwrapped from the pull-to-refresh list's loading views), or null before it has any. */
    static ListAdapter rows(View list) {
        // The view must be a CommonListView, or the cast throws.
        ListAdapter adapter = ((CommonListView) list).getRefreshableView().getAdapter();
        // ListView wraps its adapter in a HeaderViewListAdapter when header or footer views exist.
        // Unwrapping makes positions count only the list's own rows.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Lets posted layout passes and animations run. */
    static void settle() {
        // Advances the looper clock by one second, running posted tasks that fall due in that
        // time, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
