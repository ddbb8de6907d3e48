/*
 * Lazily creates one shared LinkPaymentSingleton_ bound to the application context, then copies
 * that context into the inherited field through init_.
 */
package com.pelbera.payAppLite.model.singleton;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LinkPaymentSingleton_ extends LinkPaymentSingleton {
  private Context context_;
  private static LinkPaymentSingleton_ instance_;

  public static LinkPaymentSingleton_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current view notifier is cleared during construction and restored afterwards, so
      // building the bean does not register with it.
      OnViewChangedNotifier previousBeanContext = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
      // The application context is stored, so the singleton does not hold on to the caller's
      // Activity.
      instance_ = new LinkPaymentSingleton_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousBeanContext);
    }
    return instance_;
  }

  private void init_() {
    context = context_;
  }

  private LinkPaymentSingleton_(Context context) {
    context_ = context;
  }
}
