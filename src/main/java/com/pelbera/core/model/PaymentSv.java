/*
 * Declares payment queries and escrow storage: paged payment lists, single payment lookups, amount
 * and total-price summaries, and reading, inserting and updating a CpPaymentEscrow. Each method
 * takes an Android Context and delivers its outcome through a ResultHandler or a
 * RestfulErrorHandler.
 */
package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.data.PaymentDayTotalPriceData;
import com.pelbera.core.model.data.payment.data.PaymentTotalPriceData;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentEscrow;
import com.pelbera.core.model.data.payment.dto.PaymentDtoContDto;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public interface PaymentSv {
    void pagingPayment(Context context, Integer pageNum, CpPaymentSearchData searchData, ResultHandler<Page<CpPayment>> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Has the same parameters and result as pagingPayment; only the name marks it as the MemberSub
     * listing.
     */
    void pagingPaymentFroMemberSub(Context context, Integer pageNum, CpPaymentSearchData searchData, ResultHandler<Page<CpPayment>> resultHandler, RestfulErrorHandler errorHandler);
    void getPayment(Context context, String csKey, ResultHandler<CpPayment> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Identifies the payment by csKey plus tId, whereas getPayment needs only csKey.
     */
    void getPaymentDelegate(Context context, String csKey, String tId, ResultHandler<CpPayment> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * Takes the same csKey and tId pair as getPaymentDelegate but yields a PaymentDtoContDto.
     */
    void getPaymentAmount(Context context, String csKey, String tId, ResultHandler<PaymentDtoContDto> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Takes no filter, while getPaymentDayTotalPrice takes the same CpPaymentSearchData used for
     * paging.
     */
    void getPaymentTotalPrice(Context context, ResultHandler<PaymentTotalPriceData> resultHandler, RestfulErrorHandler errorHandler);
    void getPaymentDayTotalPrice(Context context, CpPaymentSearchData searchData, ResultHandler<PaymentDayTotalPriceData> resultHandler, RestfulErrorHandler errorHandler);

    // 에스크로 정보 조회/저장/수정
    void getEscrow(Context context, String docId, ResultHandler<CpPaymentEscrow> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Insert and update send the whole CpPaymentEscrow and report only an SeApiResult, so reading
     * the stored record back takes a getEscrow call by docId.
     */
    void insertEscrow(Context context, CpPaymentEscrow data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    void updateEscrow(Context context, CpPaymentEscrow data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
}
