/*
 * Sends each adjustment read as one RestClient call, with the page number in the query string and
 * the search filters as a POST body, so the searches use POST though they change nothing.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.model.data.adjust.CpAdjustFileSearchData;
import com.pelbera.core.model.data.adjust.CpAdjustFileSumByDateDto;
import com.pelbera.core.model.data.common.data.SumDataExt;

import org.springframework.http.HttpMethod;

import java.util.List;

/**
 * RestAdjustApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestAdjustApi_ implements RestAdjustApi {
    /**
     * Private to this instance, so nothing outside can add headers to it.
     */
    private final RestClient rest;

    public RestAdjustApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public CpAdjustFile getCpAdjustFile(String id) {
        return rest.call(HttpMethod.GET, "/adjust/files/{id}", null, CpAdjustFile.class, id);
    }

    @Override
    public List<SumDataExt> getNoAdjustSum() {
        // The TypeReference keeps List's element type, so the list holds SumDataExt objects rather
        // than plain maps; an empty answer body yields null, not an empty list.
        return rest.call(HttpMethod.GET, "/adjust/no-adjust-sum", null, new TypeReference<List<SumDataExt>>() {});
    }

    @Override
    public Page<CpAdjustFile> pagingCpAdjustFile(Integer page, CpAdjustFileSearchData searchData) {
        return rest.call(HttpMethod.POST, "/adjust/files/search?page={page}", searchData, new TypeReference<Page<CpAdjustFile>>() {}, page);
    }

    @Override
    public Page<CpAdjustFileSumByDateDto> sumByDateDtoPaging(Integer page, CpAdjustFileSearchData searchData) {
        // Takes the same filters as pagingCpAdjustFile but is answered with per-date sums instead
        // of files.
        return rest.call(HttpMethod.POST, "/adjust/files/sum-by-date/search?page={page}", searchData, new TypeReference<Page<CpAdjustFileSumByDateDto>>() {}, page);
    }
}
