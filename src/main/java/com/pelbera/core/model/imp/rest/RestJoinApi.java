/*
 * Declares the account recovery calls: looking up an ID by phone number and name, and a password
 * request by member ID and mobile number.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.OneData;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.result.AppResult;

/**
 * REST calls of the Join endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestJoinApi {
    SeApiDataResult<String> findID(String phoneNumber, OneData name);
    AppResult findPw(String memberID, String mobile);
}
