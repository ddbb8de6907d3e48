package com.pelbera.core.model.data.adjust;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; chained accessors make each
 * setter return this, so updates can be written as one expression.
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
public class CpAdjustFile {

    private String id;
    private String adCompanyID;
    /**
     * 회원사 아이디
     */
    private String memberID;
    /**
     * Member data held alongside memberID; nothing here keeps the two consistent.
     */
    private SimpleCpMember member;

    /**
     * 정산번호
     */
    private String adjustNum;

    /**
     * 정산파일 ID
     */
    private String adjustFileID;

    /**
     * 광고타입 ID
     */
    private String adTypeID;

    /**
     * tkind-slot-cookieHour-refnum
     */
    private String uniqueStr;

    /**
     * 세율
     */
    private String feeLevelType;

    /**
     * 할인값 타입
     */
    private String offerFeeType;

    /**
     * 결제 방식
     */
    private String payMethodType;

    /**
     * 회원사 제휴수수료율
     */
    private String feeRate;

    /**
     * 검증된 금액
     */
    private long adjustPrice;
    /**
     * 수수료
     */
    private long adjustFee;
    /**
     * 할인 금액
     */
    private long adjustFeeOffer;
    /**
     * 세금
     */
    private long adjustFeeVat;
    /**
     * 검증 수
     */
    private long adjustCnt;

    /**
     * 정산 된 금액
     */
    private long approvalAdjustPrice;

    /**
     * 최종 확정 된 금액
     */
    private long approvalPrice;

    /**
     * 최종 확정 된 수수료
     */
    private long approvalFee;

    /**
     * 최종 확정 된 할인금액
     */
    private long approvalFeeOffer;

    /**
     * 최종 확정 된 세금
     */
    private long approvalFeeVat;

    /**
     * 최종 확정 된 개수
     */
    private long approvalCnt;

    /**
     * 취소 금액
     */
    private long cancelPrice;
    /**
     * 취소 정산된 금액
     */
    private long cancelAdjustPrice;
    /**
     * 취소 수수료
     */
    private long cancelFee;
    /**
     * 취소 할인 금액
     */
    private long cancelFeeOffer;
    /**
     * 취소 세금
     */
    private long cancelFeeVat;
    /**
     * 취소 카운트
     */
    private long cancelCnt;

    /**
     * 등록일
     */
    private Date regDate;

    /**
     * Kept as a plain string rather than a Date, so ordering and matching depend on the text
     * format used by callers.
     */
    private String yyyymmdd;

    /**
     * Holds one of READY, MAKING, COMPLETE or ERROR; systemMessage is written while MAKING and
     * adjustCompleteDate once COMPLETE.
     */
    private AdjustCreateState createState;

    /**
     * MAKING 시 생성메세지
     */
    private String systemMessage;
    /**
     * COMPLETE 시 생성 날짜
     */
    private Date adjustCompleteDate;
}
