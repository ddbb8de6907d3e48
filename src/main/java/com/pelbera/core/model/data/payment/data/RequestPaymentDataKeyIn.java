/*
 * Payment request for manually entered card details: it adds card fields to the inherited request
 * fields and accepts JSON carrying unknown keys.
 */
package com.pelbera.core.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.embed.ModifyCardNum;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestPaymentDataKeyIn extends RequestPaymentData
{
    private String cardNum;
    private String cardExp;
    private String cardPwd;
    private String cardCvc;
    private String buyerAuthNum;
    private String cardImg;
    private ModifyCardNum modifyCard;
}
