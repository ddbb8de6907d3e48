package com.pelbera.core.model.data.system;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.member.embed.PayLinkGoods;
import com.pelbera.core.model.data.member.type.OnePaymentTaxType;
import com.pelbera.core.model.data.qr.QrCode;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * Unknown JSON fields are skipped on read, so payloads carrying extra properties still bind;
 * Lombok adds getters, setters, equals and hashCode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Accessors(chain = true)
public class CpPaymentLink2 {

    private String id;
    private SimpleCpMember member;

    private String paymentUrl; // 결제URL

    private List<PayLinkGoods> goodsInfos;

    private OnePaymentTaxType taxType;

    private boolean usePayMemoToSeller; // 판매자 메시지사용?
    /**
     * Only meaningful when usePayMemoToSeller is set; nothing in this class enforces that pairing.
     */
    private boolean requiredPayMemo; // 판매자 메시지 필수입력?
    private String payMemoPlaceholder; // 판매자 메시지 초기값

    private boolean usePriceInput; //결제버튼 > 결제 수동입력 Y/N

    // 구매자, 주소 관련 입력
    private boolean useBuyerName; //구매자 > 사용여부
    private boolean useAddr; //배송지 > 사용여부


    private String paymentCompleteStr; // 결제 완료 안내 문구

    private QrCode qrCode; // QR코드

    private RegModDate regModDate;
}
