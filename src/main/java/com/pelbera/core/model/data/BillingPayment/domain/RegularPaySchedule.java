/*
 * Holds one scheduled entry of a recurring payment as a plain data object, with Lombok-generated
 * chainable accessors; JSON reading skips unknown fields.
 */
package com.pelbera.core.model.data.BillingPayment.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.BillingPayment.type.RpPaymentState;

import java.util.Date;

@lombok.Data
@lombok.experimental.Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegularPaySchedule {

  private String id;
  private String contID;
  private Date inDate;
  /**
   * Stored separately from inDate, and nothing here keeps the two values in step.
   */
  private long inDateTs;
  private RpPaymentState paymentState;
  private int turnSeq;

}
