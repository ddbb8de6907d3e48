/*
 * Implements the payment service by forwarding each operation to one of three REST clients through
 * ApiCommonLogic.apiProcess. Each call passes the context, a true flag, the chosen client, both
 * handlers and a lambda that makes the actual client call. Every method returns void, so results
 * and failures reach the caller only through the handlers. None of the client fields are set here;
 * PaymentActionSvImp_.init_ fills them, and each method dereferences its client, so they must be
 * set before any call.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.PaymentActionSv;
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
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.RestPaymentActionApi;
import com.pelbera.core.model.imp.rest.RestPaymentCancelReqApi;
import com.pelbera.core.model.imp.rest.RestPaymentSchemeActionApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public class PaymentActionSvImp implements PaymentActionSv {
    /**
     * The single entry point through which every method here sends its REST call.
     */
    ApiCommonLogic apiCommonLogic;

    /**
     * Used by requestNfc, requestKey, requestRemote, cancelApproval and requestCancel.
     */
    RestPaymentActionApi restPaymentActionApi;

    /**
     * Used by validateMember, makeAccessToken, the NFC and key-in scheme requests,
     * cancelApprovalScheme and getPaymentDelegate.
     */
    RestPaymentSchemeActionApi restPaymentSchemeActionApi;

    /**
     * Used by every cancel-request method: getCancelRequest, getCancelRefundBank, cancelRequest,
     * cancelRequestPayment and pagingPaymentCancelReq.
     */
    RestPaymentCancelReqApi restPaymentCancelReqApi;

    @Override
    public void validateMember(Context context, ValidateCpMember validateCpMember, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        // Member validation goes to the scheme client and yields only a SeApiResult status, with
        // no member data.
        apiCommonLogic.apiProcess(context, true, restPaymentSchemeActionApi, resultHandler, errorHandler, restPaymentSchemeAction -> restPaymentSchemeActionApi.validateMember(validateCpMember));
    }

    @Override
    public void makeAccessToken(Context context, AccessAuthData accessAuthData, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // OutServerCiderPayLoginSvImp has an operation with the same name; this version sends the
        // same AccessAuthData through the scheme client instead.
        apiCommonLogic.apiProcess(context, true, restPaymentSchemeActionApi, resultHandler, errorHandler, restPaymentSchemeAction -> restPaymentSchemeActionApi.makeAccessToken(accessAuthData));
    }

    @Override
    public void requestNfc(Context context, RequestPaymentDataNfc nfcReq, ResultHandler<CpPaymentRequest> resultHandler, RestfulErrorHandler errorHandler) {
        // Takes the same RequestPaymentDataNfc type as requestNfcScheme; the two differ only in
        // which client receives the request.
        apiCommonLogic.apiProcess(context, true, restPaymentActionApi, resultHandler, errorHandler, restPaymentAction -> restPaymentActionApi.requestNfc(nfcReq));
    }

    @Override
    public void requestNfcScheme(Context context, RequestPaymentDataNfc nfcReq, ResultHandler<CpPaymentRequest> resultHandler, RestfulErrorHandler errorHandler) {
        // The scheme counterpart of requestNfc. The request object is passed through unchanged,
        // and the result type is again CpPaymentRequest.
        apiCommonLogic.apiProcess(context, true, restPaymentSchemeActionApi, resultHandler, errorHandler, restPaymentSchemeAction -> restPaymentSchemeActionApi.requestNfcScheme(nfcReq));
    }

    @Override
    public void requestKeyScheme(Context context, RequestPaymentDataKeyIn requestData, ResultHandler<CpPaymentRequest> resultHandler, RestfulErrorHandler errorHandler) {
        // The key-in request on the scheme client; requestKey sends the same data type through the
        // action client.
        apiCommonLogic.apiProcess(context, true, restPaymentSchemeActionApi, resultHandler, errorHandler, restPaymentSchemeAction -> restPaymentSchemeActionApi.requestKeyScheme(requestData));
    }

    @Override
    public void requestRemote(Context context, RequestPaymentDataRemote param, ResultHandler<CpPaymentRemoteRequest> resultHandler, RestfulErrorHandler errorHandler) {
        // Unlike the NFC and key-in requests, the remote request returns a CpPaymentRemoteRequest
        // rather than a CpPaymentRequest.
        apiCommonLogic.apiProcess(context, true, restPaymentActionApi, resultHandler, errorHandler, restPaymentAction -> restPaymentActionApi.requestRemote(param));
    }

    @Override
    public void requestKey(Context context, RequestPaymentDataKeyIn p, ResultHandler<CpPaymentRequest> resultHandler, RestfulErrorHandler errorHandler) {
        // The key-in request on the action client. The parameter p is forwarded as it is.
        apiCommonLogic.apiProcess(context, true, restPaymentActionApi, resultHandler, errorHandler, restPaymentAction -> restPaymentActionApi.requestKey(p));
    }

    @Override
    public void cancelApproval(Context context, String paymentID, PaymentCancelExtraData p, ResultHandler<CpPaymentCancel> resultHandler, RestfulErrorHandler errorHandler) {
        // Cancels an approval by paymentID with extra cancel data on the action client, and
        // returns a CpPaymentCancel.
        apiCommonLogic.apiProcess(context, true, restPaymentActionApi, resultHandler, errorHandler, restPaymentAction -> restPaymentActionApi.cancelApproval(paymentID, p));
    }

    @Override
    public void cancelApprovalScheme(Context context, String paymentID, String memberId, PaymentCancelExtraData p, ResultHandler<CpPaymentCancel> resultHandler, RestfulErrorHandler errorHandler) {
        // The scheme cancel adds memberId, which the client receives after paymentID, in the same
        // order as this method's parameters.
        apiCommonLogic.apiProcess(context, true, restPaymentSchemeActionApi, resultHandler, errorHandler, restPaymentSchemeAction -> restPaymentSchemeActionApi.cancelApproval(paymentID, memberId, p));
    }

    /**
     * The payment ID comes before the delegate's member ID here, as its callers pass them.
     */
    @Override
    public void getPaymentDelegate(Context context, String paymentId, String memberId, ResultHandler<CpPayment> resultHandler, RestfulErrorHandler errorHandler) {
        // The client takes the member ID first, so the two IDs are handed over in reverse of this
        // method's parameter order. Passing them straight through would put each ID in the other's
        // place.
        apiCommonLogic.apiProcess(context, true, restPaymentSchemeActionApi, resultHandler, errorHandler, restPaymentSchemeAction -> restPaymentSchemeActionApi.getPaymentDelegate(memberId, paymentId));
    }

    @Override
    public void getCancelRequest(Context context, String cancelReqID, ResultHandler<CpPaymentCancelRequest> resultHandler, RestfulErrorHandler errorHandler) {
        // Looks up a cancel request by its own ID, not by a payment ID.
        apiCommonLogic.apiProcess(context, true, restPaymentCancelReqApi, resultHandler, errorHandler, restPaymentReq -> restPaymentCancelReqApi.getCancelRequest(cancelReqID));
    }

    @Override
    public void getCancelRefundBank(Context context, String cancelReqID, ResultHandler<BankInfo> resultHandler, RestfulErrorHandler errorHandler) {
        // Uses the same cancel-request ID as getCancelRequest, but asks only for the refund bank
        // details (BankInfo).
        apiCommonLogic.apiProcess(context, true, restPaymentCancelReqApi, resultHandler, errorHandler, restPaymentReq -> restPaymentCancelReqApi.getCancelRefundBank(cancelReqID));
    }

    @Override
    public void cancelRequest(Context context, String cancelReqID, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Acts on an existing cancel request by its ID and returns only a status.
        apiCommonLogic.apiProcess(context, true, restPaymentCancelReqApi, resultHandler, errorHandler, restPaymentReq -> restPaymentCancelReqApi.cancelRequest(cancelReqID));
    }

    @Override
    public void cancelRequestPayment(Context context, String paymentId, InputCancelRequestExtraData data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Files a new cancel request against a payment ID, in contrast to cancelRequest, which
        // takes an existing cancel-request ID.
        apiCommonLogic.apiProcess(context, true, restPaymentCancelReqApi, resultHandler, errorHandler, restPaymentReq -> restPaymentCancelReqApi.cancelRequestPayment(paymentId, data));
    }

    @Override
    public void pagingPaymentCancelReq(Context context, Integer page, CpPaymentCancelReqSearchData data, ResultHandler<Page<CpPaymentCancelRequest>> resultHandler, RestfulErrorHandler errorHandler) {
        // The page number and search data go through untouched, including a null Integer page, so
        // how pages are numbered is whatever the client expects.
        apiCommonLogic.apiProcess(context, true, restPaymentCancelReqApi, resultHandler, errorHandler, restPaymentReq -> restPaymentCancelReqApi.pagingPaymentCancelReq(page, data));
    }

    @Override
    public void requestCancel(final Context context,final String payUniqueNo, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        // The only cancel here keyed by payUniqueNo; it carries no extra data, unlike
        // cancelApproval.
        apiCommonLogic.apiProcess(context,true, restPaymentActionApi, resultHandler, errorHandler, restPaymentAction -> restPaymentActionApi.requestCancel(payUniqueNo));
    }
}
