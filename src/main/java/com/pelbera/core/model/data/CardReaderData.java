/*
 * Holds card details captured by a reader: image as Base64, number, expiry, NFC account type and
 * message. Jackson ignores unknown properties.
 */
package com.pelbera.core.model.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.NfcAccountType;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class CardReaderData {

    String imgBase64;

    String cardNum;

    String expiryMonth;

    String expiryYear;

    private NfcAccountType accountType;
    private String nfcMessage;
}
