/*
 * Logs in with an OAuth password grant, stores the returned access token in the member session,
 * and reports Y or N as an AppResult through apiCommonLogic.loginResultProcess. isLogin reads that
 * same session token back, and logout clears the session and can restart the app at
 * SplashActivity_. The collaborator fields are package-private and are not set in this class; in
 * the shown code they are filled only by LoginSvImp_.init_.
 */
package com.pelbera.payAppLite.model.imp;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import app.account.MemberSession;

import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.imp.rest.RestJoinApi;
import com.pelbera.core.model.imp.rest.RestLoginApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.model.result.LoginResult;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.imp.rest.RestJoongnaApi;
import com.pelbera.payAppLite.ui.view.SplashActivity_;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

import java.nio.charset.StandardCharsets;

public class LoginSvImp
  implements LoginSv
{
  Context context;

  RestLoginApi restLoginApi;

  RestJoinApi restJoinApi;

  RestJoongnaApi restJoongnaApi;

  ApiCommonLogic apiCommonLogic;

  MemberSession accountInfo;

  ApiInitialization apiInitialization;

  @Override
  public boolean isLogin()
  {
    // Logged in only when the decrypted token is non-null and non-empty; isEmpty() ^ true is the
    // negation of isEmpty().
    return (accountInfo.getDecryptedToken() != null) && (accountInfo.getDecryptedToken().isEmpty() ^ true);
  }

  @Override
  public void loginAndToken(Context context, String id, String pw, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler) {
    HttpHeaders headers;

    headers = new HttpHeaders();

    // OAuth password grant against the token endpoint, client credentials sent as basic auth
    headers.set("Authorization", "Basic " + Base64.encodeToString(("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    headers.set("Content-Type", "application/x-www-form-urlencoded");

    MultiValueMap<String, String> parts = new LinkedMultiValueMap<>();
    parts.add("grant_type", "password");
    parts.add("client_id", "YOUR_CLIENT_ID");
    parts.add("scope", "read");
    parts.add("username", id);
    parts.add("password", pw);

    // Both timeouts are 10000 ms: 10 seconds to connect and 10 seconds to read.
    SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();
    requestFactory.setConnectTimeout(10000);
    requestFactory.setReadTimeout(10000);

    // Passing true registers the default message converters, which encode the form map and decode
    // the response into LoginResult.
    RestTemplate restTemplate = new RestTemplate(true, requestFactory);

    HttpEntity<MultiValueMap<String, String>> entity = new HttpEntity<>(parts, headers);

    try {
      System.out.println("payapp lite " + apiInitialization.getBaseUrl());

      LoginResult Token = restTemplate.postForObject(apiInitialization.getBaseUrl() + "/oauth/token", entity, LoginResult.class);
      // If the response body is null, this dereference throws and the catch block reports N; the
      // token is stored before Y is reported.
      accountInfo.setToken(Token.getAccess_token());

      AppResult result = new AppResult();

      result.setSuccess("Y");

      apiCommonLogic.loginResultProcess(resultHandler, result);
    }
    catch (Exception e)
    {
      System.out.println("e >>> " + e.getMessage());

      AppResult result = new AppResult();

      // Every exception collapses into the same N result, and errorHandler is never used by this
      // method.
      result.setSuccess("N");

      apiCommonLogic.loginResultProcess(resultHandler, result);
    }
  }

  @Override
  public void getJgAccessToken(Context context, String userToken, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
    // The header is set on restJoongnaApi before apiProcess runs the lambda, so the request made
    // by getJgAccessToken carries this userToken.
    restJoongnaApi.setHeader("userToken", userToken);

    apiCommonLogic.apiProcess(context, true, restJoongnaApi, resultHandler, errorHandler, api -> restJoongnaApi.getJgAccessToken());
  }

  @Override
  public void logout(boolean goMain)
  {
    // The session is cleared first, so isLogin is false afterwards even when goMain is false.
    accountInfo.clear();

    if (goMain) {
      Intent intent = new Intent(context, SplashActivity_.class);
      // NEW_TASK is needed because context is not an Activity here; CLEAR_TASK empties the
      // existing task, so SplashActivity_ starts with no screens behind it.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

      context.startActivity(intent);
    }
  }
}
