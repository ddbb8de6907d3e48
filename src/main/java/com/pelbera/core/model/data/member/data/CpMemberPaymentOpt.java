package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.base.SuretyInsu;
import com.pelbera.core.model.data.member.type.MobilePayType;
import com.pelbera.core.model.data.payment.embed.PayLimitPrice;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained setters return this, so options can be set in one expression; unknown JSON fields are
 * skipped on read.
 */
@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberPaymentOpt extends SuretyInsu {

    private boolean blockPay; // 결제 차단 여부
    /**
     * Each limit flag and its option are separate fields, so turning a flag off leaves the stored
     * PayLimitPrice as it was.
     */
    private boolean useLimit; //  가맹점 1회결제 제한 사용 여부
    private PayLimitPrice limitPrice; //  가맹점 1회결제 제한 옵션
    private boolean useCheckLimit; // 가맹점 결제승인 요청 금액 제한 여부
    private PayLimitPrice checkLimit; // 가맹점 결제승인 요청 금액 제한 옵션

    private boolean useSuretyInsu; // 보증보험 활성화 여부
    private boolean mpOpenPass; // MP_OPENPASS 파라매터 사용 여부
    private MobilePayType mopType; //가맹점 모바일 결제 종류 
}
