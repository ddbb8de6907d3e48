package com.pelbera.payAppLite.model.singleton;

import android.content.Context;

import j.a.a.b.c_2;

public final class LinkPaymentSingleton_ extends LinkPaymentSingleton {
  private Context context_;
  private static LinkPaymentSingleton_ instance_;

  /**
   * Lazy singleton that is not synchronized. It keeps the application context so an Activity
   * passed in is not held for the life of the process.
   */
  public static LinkPaymentSingleton_ getInstance_(Context context) {
    if (instance_ == null) {
      // The previous bean context is saved here and restored after init_, so creating the instance
      // leaves it unchanged.
      c_2 previousBeanContext = c_2.a((c_2) null);
      instance_ = new LinkPaymentSingleton_(context.getApplicationContext());
      instance_.init_();
      c_2.a(previousBeanContext);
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
