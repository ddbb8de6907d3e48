package com.pelbera.payAppLite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.prefs.ServerUrlPrefs;

import org.robolectric.RuntimeEnvironment;

import server.AppServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
                type = Class.forName(name);
            } catch (ClassNotFoundException notInTheBuildYet) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("instance")) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        AppServer server = new AppServer(0).start();
        new ServerUrlPrefs(RuntimeEnvironment.getApplication()).getBaseUrl().put(server.url());
        return server;
    }

    /** Runs the main looper until the condition holds, while background calls finish. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
