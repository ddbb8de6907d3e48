/*
 * Carries the fields of one payment feedback as strings and numbers; Lombok generates getters,
 * chained setters that return this, equals, hashCode and toString, and unknown properties are
 * ignored on JSON binding. The four hand-written void setters bind snake_case names onto camelCase
 * fields, so both spellings fill the same field.
 */
package com.pelbera.core.model.data.payapp.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
public class PayappFeedbackData {


  private String userid;
  private String linkkey;
  private String linkval;
  private String goodname;
  private String recvphone;
  private String card_name;
  private String vbank;
  private String reqdate;
  private String pay_date;
  /**
   * Primitive, so feedback without a price leaves 0 rather than null.
   */
  private int price;
  private String noinf;
  private String payauthcode;
  private String payState;
  private Short payType;
  private String mulNo;
  private String rebillNo;
  private String csturl;
  private String memo;
  private String var1;
  private String var2;
  private String pay_memo;
  private String score;
  private String vccode;
  private String currency;
  private String errorMessage;
  private String errorCode;
  private String ccnumb;

  // Setters for the snake_case parameter names sent by the payment gateway
  public void setRebill_no(final String rebillNo) {
    this.rebillNo = rebillNo;
  }

  public void setMul_no(final String mulNo) {
    this.mulNo = mulNo;
  }

  public void setPay_state(final String payState) {
    this.payState = payState;
  }

  public void setPay_type(final Short payType) {
    this.payType = payType;
  }
}
