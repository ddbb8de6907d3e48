package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.model.data.adjust.CpAdjustFileSearchData;
import com.pelbera.core.model.data.adjust.CpAdjustFileSumByDateDto;
import com.pelbera.core.model.data.common.data.SumDataExt;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.List;

/**
 * Asynchronous settlement-statement service. Each call reports its outcome through exactly one of
 * the two handlers rather than a return value, so callers must not read results right after the
 * call returns.
 */
public interface AdjustSv {

    /**
     * 정산서 가져오기
     * @param context
     * @param id : adjust id
     * @param resultHandler
     * @param errorHandler
     */
    void getCpAdjustFile(Context context, String id, ResultHandler<CpAdjustFile> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정산서 리스트 페이징
     * @param context
     * @param pageNum
     * @param searchData
     * @param resultHandler
     * @param errorHandler
     */
    void pagingCpAdjustFile(Context context, Integer pageNum, CpAdjustFileSearchData searchData, ResultHandler<Page<CpAdjustFile>> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 날짜별 정산 합계 페이징
     * @param context
     * @param pageNum
     * @param searchData
     * @param resultHandler
     * @param errorHandler
     */
    void sumByDateDtoPaging(Context context, Integer pageNum, CpAdjustFileSearchData searchData, ResultHandler<Page<CpAdjustFileSumByDateDto>> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 정산전 금액 합계
     */
    void getNoAdjustSum(Context context, ResultHandler<List<SumDataExt>> resultHandler, RestfulErrorHandler errorHandler);
}
