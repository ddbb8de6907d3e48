package com.pelbera.payAppLite.paymentLib.nfc;

import android.content.Context;
import android.net.Uri;

public class NfcConfig {

    /**
     * Host, port and millisecond timeout used when the tag reader is built; load() sets the host
     * and port from their setting.
     */
    public static String SAM_SERVER_IP;

    public static int SAM_SERVER_PORT;
    public static int SAM_SERVER_CONNECTION_TIMEOUT = 10000;
    public static int SAM_SERVER_IN_OUT_TIMEOUT = 10000;

    /**
     * Auth server settings.
     */
    public static String AUTH_SERVER_IP = "http://auth.example";
    public static int AUTH_SERVER_PORT = 19200;
    public static int AUTH_SERVER_CONNECTION_TIMEOUT = 5000;
    public static int AUTH_SERVER_IN_OUT_TIMEOUT = 5000;

    /**
     * Reads the card-security (SAM) server's address from the setting "samServer" ("host:port",
     * preferences "NfcConfig"); without it, the host of the app's server URL at port 19100.
     */
    public static void load(Context context, String baseUrl) {
        String server = context.getSharedPreferences("NfcConfig", Context.MODE_PRIVATE)
                .getString("samServer", Uri.parse(baseUrl).getHost() + ":19100");
        int colon = server.lastIndexOf(':');
        SAM_SERVER_IP = server.substring(0, colon);
        SAM_SERVER_PORT = Integer.parseInt(server.substring(colon + 1));
    }

}
