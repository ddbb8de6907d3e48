/*
 * Holds one payment record as a mutable bean whose accessors, equals, hashCode and toString come
 * from Lombok, with setters that return the object so several can be chained in one expression.
 * Jackson reading JSON into it skips properties the class does not declare instead of failing.
 * Member, sub-member, delegate and sub-mall data sit beside price, goods, customer, status,
 * result, adjustment, linkage and escrow parts, each held as its own embedded type.
 */
package com.pelbera.core.model.data.payment.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.embed.AppCustomerAddInfo;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.DelegateMemberInfo;
import com.pelbera.core.model.data.payment.embed.PaymentAdjust;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentLinkageData;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentResultInfo;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.embed.PaymentUdiaInfo;
import com.pelbera.core.model.data.payment.embed.SubMallInfo;
import com.pelbera.core.model.data.payment.types.AppRequestType;
import com.pelbera.core.model.data.payment.types.PaymentEscrowType;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Payment 공통 도메인
 */

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpPayment {

    /**
     * No constructor or initializer sets any field, so every one stays null until a setter or
     * Jackson assigns it.
     */
    private String id;
    private SimpleCpMember member;
    private SimpleCpMemberSub subMember;
    private DelegateMemberInfo deleMember;
    private SubMallInfo subMallInfo;
    private PaymentHostType hostType;
    private AppRequestType requestType;
    private String orderNo;
    private PaymentPrice priceInfo;
    private PaymentGoodInfo goodInfo;
    private PaymentInfo paymentInfo;
    private AppCustomerInfo customerInfo;
    private AppCustomerAddInfo customerAddInfo;
    private PaymentTotalStatus totalStatus;
    private PaymentResultInfo resultInfo;
    private PaymentAdjust adjust;
    private PaymentLinkageData linkageData;
    private PaymentUdiaInfo udiaInfo;
    /**
     * The escrow identifier and escrow type are separate fields, and nothing here keeps them
     * consistent with each other.
     */
    private String escrowID;
    private PaymentEscrowType escrowType;
}
