/*
 * Lazily created, shared ApiCommonLogic; the context argument goes unused, and every caller gets
 * the same instance and its indicator state.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

/**
 * The one ApiCommonLogic of the app.
 */
public final class ApiCommonLogic_ extends ApiCommonLogic {
    private static ApiCommonLogic_ instance_;

    public static ApiCommonLogic_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new ApiCommonLogic_();
        }
        return instance_;
    }
}
