/*
 * NFC payment request that adds an account type and an NFC message to the inherited request
 * fields.
 */
package com.pelbera.core.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.NfcAccountType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * No equals is declared here, so equality comes from the base class and ignores these two fields.
 */
@Getter
@Setter
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestPaymentDataNfc extends RequestPaymentData
{
    private NfcAccountType accountType;
    private String nfcMessage;
}
