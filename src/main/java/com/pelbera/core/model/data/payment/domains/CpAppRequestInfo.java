package com.pelbera.core.model.data.payment.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.base.AppRequestInfoBase;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Equality includes the inherited base fields, and setters return this so calls can be chained.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpAppRequestInfo extends AppRequestInfoBase {
    private String id;

    /**
     * 상품명
     */
    private String goodName;
    /**
     * 이용자 명에 대한 필드
     */
    private String sellerMemo;
    /**
     * 이용자 명으로 설정 여부 (default: false)
     */
    private boolean useMemo;
    /**
     * 주소로 이용자 설정 여부 (default: false)
     */
    private boolean useAddr;
    /**
     * 완료되었을 시 리턴될 URL
     */
    private String returnUrl;
    /***
     * 결제 처리 콜백 URL
     */
    private String feedbackUrl;

    /**
     * 플랫폼 주문 번호
     */
    private String orderNo;
    /**
     * CP 주문 번호
     */
    private String cpOrderNo;

    /* 가맹점 코드를 공용으로 쓸 수 있는 요청인지 여부 */
    private Boolean possibleMixApp;

    /**
     * Request time; it takes no part in ordering here.
     */
    private Date requestDate;
}
