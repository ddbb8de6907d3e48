/*
 * Says who a payment is made for, and each constant holds a Korean label that getName returns.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PaymentHostType {

  NULL("전체"),
  MAIN_ID("주계정"),
  SUB_ID("부계정"),
  DELEGATE("대리결제"),
  NONE("없음");

  private String name;

  PaymentHostType(String name){this.name = name;}

  @JsonCreator
  public static PaymentHostType safeValueOf(String value) {
    try {
      // "NULL" returns the NULL constant, labelled "전체", not a null reference, and unknown names
      // return NONE, labelled "없음".
      return PaymentHostType.valueOf(value);
    } catch (IllegalArgumentException e) {
      return NONE;
    }
  }

  /**
   * Returns the label, while the final Enum.name() still returns the constant name, such as
   * "MAIN_ID".
   */
  public String getName() {
    return name;
  }
}
