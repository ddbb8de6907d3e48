/*
 * Declares the payment-link operations: paged listing with a search filter, fetching, updating,
 * deleting, sending by SMS, removing a goods image, and one call that takes a RegistCpPaymentLink
 * without an id. Every method returns void and takes an Android Context, a ResultHandler for the
 * value and a RestfulErrorHandler for failures. Callers therefore get results through these
 * callbacks rather than as return values.
 */
package com.pelbera.core.model.types;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.RegistCpPaymentLink;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.data.system.CpPaymentLink;
import com.pelbera.core.model.data.system.CpPaymentLink2;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

public interface PaymentLinkSv {

        /*
        PAYMENTLINK
         */


    void pagingPaymentLink (
            Context context, Integer page,
            CpPaymentLinkSearchData searchData,
            ResultHandler<Page<CpPaymentLink>> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * Fetches one link as a CpPaymentLink. paymentLinkGetUdPay also takes an id, but it answers
     * with a CpPaymentLink2.
     */
    void paymentLinkGet (
            Context context, String linkId,
            ResultHandler<CpPaymentLink> resultHandler, RestfulErrorHandler errorHandler);
    void paymentLinkDelete (
            Context context, String cpPaymentLinkId,
            ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    void paymentLinkSendSms (
            Context context, String cpPaymentLinkId, String to,
            ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * idx selects which of the link's goods images to remove, and the outcome arrives as an
     * SeApiResult.
     */
    void deleteGoodsImg (
            Context context, String cpPaymentLinkId, int idx,
            ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Sends an edited RegistCpPaymentLink for the given id. memberLeaveRegist takes the same type
     * but no id.
     */
    void paymentLinkPut (
            Context context, String cpPaymentLinkId,
            RegistCpPaymentLink registCpPaymentLink,
            ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    void paymentLinkGetUdPay(
            Context context, String cpPaymentLinkId,
            ResultHandler<CpPaymentLink2> resultHandler, RestfulErrorHandler errorHandler);

    void memberLeaveRegist (
            Context context,
            RegistCpPaymentLink registCpPaymentLink,
            ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

}
