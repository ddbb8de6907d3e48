/*
 * Holds no RestClient and sends nothing; the constructor ignores its Context.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

public final class RestLoginApi_ implements RestLoginApi {

    public RestLoginApi_(Context context) {
    }
}
