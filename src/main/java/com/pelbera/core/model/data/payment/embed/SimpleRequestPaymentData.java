/*
 * Carries a payment request's card or mobile details and its amounts, with Lombok generating
 * accessors and Jackson ignoring unknown JSON properties.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleRequestPaymentData {
    private String cardNum;
    private String cardExp;
    private String cardPwd;
    private String cardCvc;
    private String cardQuota;
    private String buyerAuthNum;
    private String mobile;
    private PaySubMethod paySubMethod;

    /**
     * 총금액
     */
    private Long totalPrice;
    /**
     * 부가가치세대상금액
     */
    private Long taxPrice;
    /**
     * 부가가치세 요면세금액 , 보기:3,000
     */
    private Long taxFreePrice;

}
