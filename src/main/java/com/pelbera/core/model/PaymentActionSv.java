/*
 * Declares the payment actions: card payment requests by NFC, key-in and remote entry,
 * cancellation requests and approvals, refund bank lookup, member validation and access-token
 * creation. Each method takes an Android Context, returns nothing, and hands its outcome to a
 * ResultHandler typed to the expected record or reports failure through a RestfulErrorHandler.
 */
package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.appToApp.AccessAuthData;
import com.pelbera.core.model.data.member.data.ValidateCpMember;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.payment.data.InputCancelRequestExtraData;
import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataKeyIn;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataNfc;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymentCancelReqSearchData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public interface PaymentActionSv {
    /**
     * This method and requestNfcScheme take the same RequestPaymentDataNfc and both yield a
     * CpPaymentRequest, so only the name tells them apart.
     */
    void requestNfc(Context context, RequestPaymentDataNfc data, ResultHandler<CpPaymentRequest> resultHandler, RestfulErrorHandler errorHandler);
    void requestNfcScheme(Context context, RequestPaymentDataNfc data, ResultHandler<CpPaymentRequest> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * The key-in pair mirrors the NFC pair: identical data and result types, told apart only by
     * the Scheme suffix.
     */
    void requestKey(Context context, RequestPaymentDataKeyIn data, ResultHandler<CpPaymentRequest> resultHandler, RestfulErrorHandler errorHandler);
    void requestKeyScheme(Context context, RequestPaymentDataKeyIn data, ResultHandler<CpPaymentRequest> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Yields a CpPaymentRemoteRequest instead of a CpPaymentRequest, so handlers written for the
     * NFC or key-in calls do not fit here.
     */
    void requestRemote(Context context, RequestPaymentDataRemote data, ResultHandler<CpPaymentRemoteRequest> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * pageNum selects the page and CpPaymentCancelReqSearchData filters the cancellation requests.
     */
    void pagingPaymentCancelReq(Context context, Integer pageNum, CpPaymentCancelReqSearchData searchData, ResultHandler<Page<CpPaymentCancelRequest>> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * This method and cancelApprovalScheme identify a payment by csKey plus mailRegKey, while the
     * methods below use csKey alone.
     */
    void getPaymentDelegate(Context context, String csKey, String mailRegKey, ResultHandler<CpPayment> resultHandler, RestfulErrorHandler errorHandler);
    void cancelApprovalScheme(Context context, String csKey, String mailRegKey, PaymentCancelExtraData data, ResultHandler<CpPaymentCancel> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * requestCancel and cancelRequest have identical signatures and differ only in word order, so
     * a swapped call still compiles.
     */
    void requestCancel(Context context, String csKey, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    void cancelRequest(Context context, String csKey, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Takes PaymentCancelExtraData like cancelApprovalScheme and yields a CpPaymentCancel, but
     * needs no mailRegKey.
     */
    void cancelApproval(Context context, String csKey, PaymentCancelExtraData data, ResultHandler<CpPaymentCancel> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Yields for one csKey the same CpPaymentCancelRequest type that pagingPaymentCancelReq
     * returns in pages.
     */
    void getCancelRequest(Context context, String csKey, ResultHandler<CpPaymentCancelRequest> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Keyed by a cancelKey rather than a csKey, and yields BankInfo.
     */
    void getCancelRefundBank(Context context, String cancelKey, ResultHandler<BankInfo> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Keyed by mailRegKey alone, and takes InputCancelRequestExtraData rather than
     * PaymentCancelExtraData.
     */
    void cancelRequestPayment(Context context, String mailRegKey, InputCancelRequestExtraData data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    void validateMember(Context context, ValidateCpMember data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Has the same signature as OutServerCiderpayLoginSv.makeAccessToken; the two interfaces
     * declare it separately.
     */
    void makeAccessToken(Context context, AccessAuthData data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
}
