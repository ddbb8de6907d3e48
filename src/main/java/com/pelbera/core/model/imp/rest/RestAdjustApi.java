/*
 * Declares the adjustment reads: one file by ID, a list of sums, and two paged searches that share
 * one search-data type.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.model.data.adjust.CpAdjustFileSearchData;
import com.pelbera.core.model.data.adjust.CpAdjustFileSumByDateDto;
import com.pelbera.core.model.data.common.data.SumDataExt;

import java.util.List;

/**
 * REST calls of the Adjust endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestAdjustApi {
    CpAdjustFile getCpAdjustFile(String id);
    List<SumDataExt> getNoAdjustSum();
    /**
     * page goes into the query string and searchData into the JSON body, as RestAdjustApi_ sends
     * them.
     */
    Page<CpAdjustFile> pagingCpAdjustFile(Integer page, CpAdjustFileSearchData searchData);
    Page<CpAdjustFileSumByDateDto> sumByDateDtoPaging(Integer page, CpAdjustFileSearchData searchData);
}
