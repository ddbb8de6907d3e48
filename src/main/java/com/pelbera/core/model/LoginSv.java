/*
 * Declares login and session calls: loginAndToken and getJgAccessToken report through callbacks,
 * while isLogin answers synchronously and logout takes only a flag, with no Context or handlers.
 */
package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.model.result.SeApiResult;

public interface LoginSv {
    void loginAndToken(Context context, String id, String pwd, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler);
    boolean isLogin();
    void logout(boolean forceReditect);
    void getJgAccessToken(Context context, String jjAuthLinkToken, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
}
