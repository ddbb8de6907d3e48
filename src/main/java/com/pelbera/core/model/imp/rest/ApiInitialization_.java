/*
 * Lazily built singleton. Its constructor gives ApiInitialization preferences on the application
 * context and calls urlInit, so getBaseUrl is ready on the first getInstance_. A server choice
 * saved afterwards takes effect only when urlInit runs again.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import app.prefs.ServerUrlPrefs;

/**
 * Singleton subclass that gives ApiInitialization its preferences and reads the chosen server
 * at once, for the screens that start without the splash.
 */
public final class ApiInitialization_ extends ApiInitialization {
    private static ApiInitialization_ instance_;

    private ApiInitialization_(Context context) {
        serverUrlPrefs = new ServerUrlPrefs(context);
        urlInit();
    }

    public static ApiInitialization_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new ApiInitialization_(context.getApplicationContext());
        }
        return instance_;
    }
}
