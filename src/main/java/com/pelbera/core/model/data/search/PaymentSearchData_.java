/*
 * Keeps one lazily built instance bound to the application context: the first getInstance_ call
 * creates it, and later calls return that same object.
 */
package com.pelbera.core.model.data.search;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;

import org.androidannotations.api.view.OnViewChangedNotifier;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
public final class PaymentSearchData_ extends PaymentSearchData {
    private static PaymentSearchData_ instance_;
    private Context context_;

    private PaymentSearchData_(Context context) {
        context_ = context;
    }

    /**
     * Used to get instances of the component.
     */
    public static PaymentSearchData_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active view-change notifier is set aside while the instance is built and
            // restored afterwards, so construction doesn't register with it.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is kept rather than the caller's, because it outlives any
            // single screen.
            instance_ = new PaymentSearchData_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {

    }

}
