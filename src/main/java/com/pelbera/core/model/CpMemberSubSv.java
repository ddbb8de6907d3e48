package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.data.memberSub.data.RegistCpMemberSubData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubPaymentSearchData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubSearchData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import java.util.List;

/**
 * Member-sub service. Registration returns only an SeApiResult while modification returns the
 * updated CpMemberSub, so only the modify path hands back an entity to show.
 */
public interface CpMemberSubSv {
    /**
     * 멤버서브 등록
     * @param context
     * @param data registdata...
     * @param resultHandler
     * @param errorHandler
     */
    void registMemberSub(Context context, RegistCpMemberSubData data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 멤버서브 수정
     * @param context
     * @param data
     * @param resultHandler
     * @param errorHandler
     */
    void modifyMemberSub(Context context, RegistCpMemberSubData data, ResultHandler<CpMemberSub> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 멤버서브 리스트 페이징
     * @param context
     * @param pageNum
     * @param searchData
     * @param resultHandler
     * @param errorHandler
     */
    void pagingMemberSub(Context context, Integer pageNum, CpMemberSubSearchData searchData, ResultHandler<Page<CpMemberSub>> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 특정 멤버서브 가져오기
     * @param context
     * @param id id
     * @param resultHandler
     * @param errorHandler
     */
    void getMemberSub(Context context, String id, ResultHandler<CpMemberSub> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 특정 멤버서브 삭제
     * @param context
     * @param id id
     * @param resultHandler
     * @param errorHandler
     */
    void deleteMemberSub(Context context, String id, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * 멤버서브 결제 데이터 가져오기
     * @param context
     * @param searchData
     * @param resultHandler
     * @param errorHandler
     */
    void getMemberSubPaymentDatas(Context context, CpMemberSubPaymentSearchData searchData, ResultHandler<List<CpMemberSubPaymentData>> resultHandler, RestfulErrorHandler errorHandler);
}
