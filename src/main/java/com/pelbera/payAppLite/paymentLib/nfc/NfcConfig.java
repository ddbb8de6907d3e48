package com.pelbera.payAppLite.paymentLib.nfc;

public class NfcConfig {

    /**
     * Host, port and millisecond timeout used when the tag reader is built.
     */
    public static String SAM_SERVER_IP = "203.0.113.10";

    public static int SAM_SERVER_PORT = 19100;
    public static int SAM_SERVER_CONNECTION_TIMEOUT = 10000;
    public static int SAM_SERVER_IN_OUT_TIMEOUT = 10000;

    /**
     * Auth server settings.
     */
    public static String AUTH_SERVER_IP = "http://auth.example";
    public static int AUTH_SERVER_PORT = 19200;
    public static int AUTH_SERVER_CONNECTION_TIMEOUT = 5000;
    public static int AUTH_SERVER_IN_OUT_TIMEOUT = 5000;

}
