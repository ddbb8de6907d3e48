/*
 * Lazily created singleton that holds four account strings. load must be called with a Context
 * before the getters return anything but empty strings. Each load clears the values and rereads
 * the asset, so a later load replaces earlier values.
 */
package com.cylazo.recognizer.creditcard;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The recognizer's account with the HCI engine: app key, developer key, cloud URL and capability
 * key, read from the asset "AccountInfo.txt" ("key=value" lines). Without that asset every value
 * is empty.
 */
public class AccountInfo {
    private static AccountInfo instance;
    /**
     * Parsed from the asset by Properties; each getter returns "" for a missing key, never null.
     */
    private final Properties values = new Properties();

    private AccountInfo() {
    }

    /**
     * synchronized so two threads cannot each create an instance.
     */
    public static synchronized AccountInfo getInstance() {
        if (instance == null) {
            instance = new AccountInfo();
        }
        return instance;
    }

    public void load(Context context) {
        // Cleared first, so a failed open leaves no keys from an earlier load.
        values.clear();
        try (InputStream in = context.getAssets().open("AccountInfo.txt")) {
            values.load(in);
        } catch (IOException e) {
            // no account asset: the engine gets empty keys and its init fails
        }
    }

    public String getAppKey() {
        return values.getProperty("appKey", "");
    }

    public String getDeveloperKey() {
        return values.getProperty("developerKey", "");
    }

    public String getCloudUrl() {
        return values.getProperty("cloudUrl", "");
    }

    public String getCapKey() {
        return values.getProperty("capKey", "");
    }
}
