/*
 * Receives REST failures from the login request and shows a short fixed toast through the
 * activity's stored context; the exception itself is not shown.
 */
package com.pelbera.payAppLite.ui.view;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class LoginErrorHandler implements RestfulErrorHandler {
    final LoginBaseActivity p;

    LoginErrorHandler(LoginBaseActivity p) {
        this.p = p;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException error) {
        Toast.makeText(p.context, "로그인이 불가합니다.", Toast.LENGTH_SHORT).show();
    }
}
