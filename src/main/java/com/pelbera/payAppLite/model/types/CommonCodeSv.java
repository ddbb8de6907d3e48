/*
 * Declares the service call that fetches the bank-name CommonCode list for a cpCode.
 */
package com.pelbera.payAppLite.model.types;

import android.content.Context;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.payAppLite.model.data.CommonCode;

import java.util.List;

public interface CommonCodeSv {
    /**
     * Nothing is returned; the result arrives through resultListener and failures through
     * errorHandler.
     */
    void bankNameList(Context context, String cpCode, ResultHandler<SeApiDataResult<List<CommonCode>>> resultListener, RestfulErrorHandler errorHandler);
}
