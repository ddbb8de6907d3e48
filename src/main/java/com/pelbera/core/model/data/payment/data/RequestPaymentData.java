package com.pelbera.core.model.data.payment.data;

import app.account.NameProvider;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.appToApp.AppToAppPaymentData;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PaySubMethod;

import java.util.List;

import lombok.Data;

/**
 * Unknown JSON properties are dropped instead of failing deserialization, here and in both
 * subclasses.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class RequestPaymentData
{
    private String memberID;
    private String subMemberID;
    private PayMethod payMethod;
    private PaySubMethod paySubMethod;
    private Long totalPrice;
    private Long taxPrice;
    private Long taxFreePrice;
    /**
     * Protected, unlike the other fields, so subclasses can read and write it without the
     * accessors.
     */
    protected Long scPrice;
    private String goodName;
    private List<PaymentGoodInfo> goodInfos;
    private String delegateMemberID;
    private String delegateMemberName;
    private String delegateDepartment;
    private String delegateMobile;
    private String subMallMemberID;
    private String subMallStoreName;
    private String signInfo;
    private String cardQuota;
    private String mobile;
    private String custIP;
    private String feedbackurl;


    /**
     * Copies only the member ID, the four delegate fields and the feedback URL, the last through
     * its setter so a subclass's own field gets it. Every other field keeps its value, and a null
     * argument throws NullPointerException.
     */
    public void setDelegateData(AppToAppPaymentData data)
    {
        memberID = data.getMemberID();

        delegateMemberID       = data.getDelegateMemberID();
        delegateMemberName     = data.getDelegateMemberName();
        delegateDepartment     = data.getDelegateDepartment();
        delegateMobile         = data.getDelegateMobile();
        setFeedbackurl(data.getFeedbackurl());
    }

    public void setDelegateData(NameProvider nameProvider)
    {
        nameProvider.getName();
        // Always ends with a NullPointerException.
        throw null;
    }
}
