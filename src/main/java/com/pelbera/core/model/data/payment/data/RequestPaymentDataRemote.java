package com.pelbera.core.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 원격 결제 요청 시 사용하는 파라미터
 * 결제 콜백이 왔을 때 사용하는 파라미터
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestPaymentDataRemote extends RequestPaymentData {
    /**
     * 휴대전화번호
     */
    private String mobile;
    /**
     * 결제결과를 받을 쇼핑몰 URL
     */
    private String feedbackurl;
    /**
     * 해당 상점에서 사용하는 변수1
     */
    private String var1;
    /**
     * 해당 상점에서 사용하는 변수2
     */
    private String var2;
    /**
     * 결제 완료시 SMS발송여부
     */
    private String smsuse;
    /**
     * 주문결과 콜백 url
     */
    private String returnurl;
    /**
     * 결제결과 전송받을 이메일
     */
    private String recvemail;
}
