/*
 * Bundles four related objects (a member Payapp record, a pay request, a pay result and feedback
 * data) into one Jackson-mapped bean with plain getters and setters, ignoring unknown JSON fields.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payapp.data.PayappFeedbackData;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter
@ToString
@EqualsAndHashCode

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayappRemote {
    private CpMemberPayapp memberPayapp;
    private OarPayRequest payappRequest;
    private OarPayResult payResult;
    private PayappFeedbackData feedbackData;
}
