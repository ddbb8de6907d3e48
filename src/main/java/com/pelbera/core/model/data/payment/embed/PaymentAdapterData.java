/*
 * Turns three different payment records (a payment, a remote payment request and a cancel request)
 * into one common shape, so callers can handle them alike. Each copier method copies the fields
 * its source offers and stamps paymentStateType and paymentStatus itself. Fields a source lacks
 * are left untouched, so an instance reused across copiers can keep values from an earlier source.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.types.PageType;
import com.pelbera.core.model.data.payment.types.PaymanyCancelRequestState;
import com.pelbera.core.model.data.payment.types.PaymentEscrowType;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentStateType;
import com.pelbera.core.model.data.payment.types.PaymentStatus;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter
@ToString
@EqualsAndHashCode

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentAdapterData {
    private String id;
    private SimpleCpMember member;
    private PaymentStateType paymentStateType;
    private PaymentGoodInfo goodInfo;
    private AppCustomerInfo customerInfo;
    private PaymentPrice priceInfo;
    private PaymentRequestStateType stateType;
    private PaymentTimeInfo timeInfo;
    /**
     * The only protected field, filled by the request and cancel-request copiers but never by
     * setPaymentData.
     */
    protected Date requestDate;
    private PaymentTotalStatus totalStatus;
    private PaymentInfo paymentInfo;
    private PaymentHostType hostType;
    private PaymentStatus paymentStatus;
    /**
     * Written only by setCpPaymentCancelRequest.
     */
    private PaymanyCancelRequestState requestState;
    private String escrowID;
    private PaymentEscrowType escrowType;
    private PageType pageType;


    /**
     * Copies a CpPayment and marks it PAYMENT, but takes the status from the caller rather than
     * from the payment. It never sets timeInfo, stateType, requestDate or requestState.
     */
    public void setPaymentData(CpPayment payment, PaymentStatus status, PageType type) {

        setId(payment.getId());
        setMember(payment.getMember());
        setPaymentStateType(PaymentStateType.PAYMENT);
        setGoodInfo(payment.getGoodInfo());
        setCustomerInfo(payment.getCustomerInfo());
        setPriceInfo(payment.getPriceInfo());
        setTotalStatus(payment.getTotalStatus());
        setPaymentInfo(payment.getPaymentInfo());
        setHostType(payment.getHostType());
        setEscrowType(payment.getEscrowType());
        setPaymentStatus(status);
        setEscrowID(payment.getEscrowID());
        setPageType(type);
    }


    /**
     * Copies a remote request and fixes paymentStateType and paymentStatus both to REQUEST. It
     * alone fills stateType and timeInfo, but leaves totalStatus and the escrow fields unset.
     */
    public void setPaymentRequestData(CpPaymentRemoteRequest request, PageType type) {

        setId(request.getId());
        setMember(request.getMember());
        setHostType(request.getHostType());
        setPaymentStateType(PaymentStateType.REQUEST);
        setGoodInfo(request.getGoodInfo());
        setCustomerInfo(request.getCustomerInfo());
        setPriceInfo(request.getPriceInfo());
        setStateType(request.getStateType());
        setTimeInfo(request.getTimeInfo());
        setPaymentInfo(request.getPaymentInfo());
        setRequestDate(request.getRequestDate());
        setPaymentStatus(PaymentStatus.REQUEST);
        setPageType(type);
    }

    /**
     * Copies a cancel request. paymentStateType stays PAYMENT while paymentStatus becomes
     * CANCEL_REQUEST, so readers must check paymentStatus to tell this from a plain payment.
     * Unlike the other two copiers, it leaves pageType unset.
     */
    public void setCpPaymentCancelRequest(CpPaymentCancelRequest request) {

        setId(request.getId());
        setMember(request.getMember());
        setPaymentStateType(PaymentStateType.PAYMENT);
        setGoodInfo(request.getGoodInfo());
        setCustomerInfo(request.getCustomerInfo());
        setPriceInfo(request.getPriceInfo());
        setTotalStatus(request.getPaymentTotalStatus());
        setPaymentInfo(request.getPaymentInfo());
        setHostType(request.getHostType());
        setPaymentStatus(PaymentStatus.CANCEL_REQUEST);
        setRequestState(request.getRequestState());
        setRequestDate(request.getRequestDate());
    }
}
