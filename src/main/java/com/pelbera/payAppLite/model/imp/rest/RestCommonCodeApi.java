/*
 * Declares the common-code lookup, which returns a result wrapper around a list of CommonCode
 * entries for the given code.
 */
package com.pelbera.payAppLite.model.imp.rest;

import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.payAppLite.model.data.CommonCode;

import java.util.List;

/**
 * REST calls of the CommonCode endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestCommonCodeApi {
    SeApiDataResult<List<CommonCode>> bankNameList(String code);
}
