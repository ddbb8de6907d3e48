package com.pelbera.core.model.data.payment.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.base.CpPaymentRequestCommon;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.CiderRemote;
import com.pelbera.core.model.data.payment.embed.PayappRemote;
import com.pelbera.core.model.data.payment.embed.PaymentLinkageData;
import com.pelbera.core.model.data.payment.embed.PaymentTimeInfo;
import com.pelbera.core.model.data.payment.types.RemotePaymentType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class CpPaymentRemoteRequest extends CpPaymentRequestCommon {

    @Getter
    private String id;

    /** 결제 유형 : CIDER , PAYAPP */
    @Getter
    protected RemotePaymentType remotePaymentType;

    /**
     * 결제 고유번호 : 신용카드 결제시 익스페이 카드번호 등록코드 , 카드결제 승인번호, 핸드폰결제 매매일련번호 등
     */
    @Getter
    private String payUniqueNo;

    /** 고객정보 */
    @Getter
    private AppCustomerInfo customerInfo;

    /** 결제내역 연계데이터 */
    @Getter
    private PaymentLinkageData linkageData;

    /** 서드파타펀딩 API 안전결제 등록 정보/ 또는 카드 및 고객 추가정보 */
    @Getter
    private CiderRemote ciderRemote;

    /** 페이앱 API 결제 정보 */
    @Getter
    private PayappRemote payappRemote;

    /** 결제 시간 정보 */
    @Getter
    private PaymentTimeInfo timeInfo;

    /** 결제 원 정보 */
    @Getter
    private String payOriginType;

    /** 결제 취소 요청일자 : 취소 요청시에만 설정 */
    @Getter
    private Date requestCancelDate;

    /** 결제방법 */
    @Getter
    private String payMode;

    /**
     * Overrides the base init only to narrow the return type, so a chained call keeps this class's
     * setters.
     */
    @Override
    public CpPaymentRemoteRequest init(){

        // Any state the base class resets in init is applied here before returning.
        super.init();
        return this;
    }
}
