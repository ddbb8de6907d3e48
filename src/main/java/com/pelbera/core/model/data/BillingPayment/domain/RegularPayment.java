/*
 * Records one recurring payment attempt and its outcome: payer, item and price, request,
 * completion and cancel dates, payment identifiers, state and result details. Lombok setters
 * return this, so fields can be set in a chain, and Jackson ignores unknown JSON properties.
 */
package com.pelbera.core.model.data.BillingPayment.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.BillingPayment.data.SimpleCpMember2;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.BillingPayment.type.RpPaymentState;
import com.pelbera.core.model.data.payment.embed.PaymentLinkageData;
import com.pelbera.core.model.data.payment.embed.PaymentResultInfo;

import java.util.Date;

@lombok.Data
@lombok.experimental.Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegularPayment {

  private String id;
  private SimpleCpMember2 member;
  private AppCustomerInfo customer;
  private String goodName;
  /**
   * The price is a whole number in a long, and no currency or unit is stored with it.
   */
  private long price;
  private String contID;
  private Date requestDate;
  private Date completeDate;
  private Date cancelDate;
  private String paymentID;
  private String payUniqueNo;
  private RpPaymentState paymentState;
  private PaymentLinkageData linkageData;
  private String errorMessage;
  private String cstUrl;
  private PaymentResultInfo resultInfo;
  private int turnSeq;

}
