package com.pelbera.core.model.data.system;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.member.embed.PayLinkGoods;
import com.pelbera.core.model.data.member.type.OnePaymentTaxType;
import com.pelbera.core.model.data.qr.QrCode;

import java.util.List;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpPaymentLink {

  private String id;
  private SimpleCpMember member;  //간단한 정보
  private String paymentUrl;      // 결제 링크 주소
  private List<PayLinkGoods> goodsInfos;
  private OnePaymentTaxType taxType;
  private boolean usePayMemoToSeller; // 거래 메모를 판매자에게 남기는 기능 사용 여부
  /**
   * Only meaningful when usePayMemoToSeller is on; defaults to false as a primitive.
   */
  private boolean requiredPayMemo;  // 거래 메모를 필수로 (기본 false)
  private String payMemoPlaceholder;     // 거래 메모 텍스트 플레이스 홀더
  /**
   * When false, the price comes from goodsInfos rather than buyer input.
   */
  private boolean usePriceInput;
  private boolean useBuyerName; // 구매자 명 입력
  private boolean useAddr; // 구매자 주소 입력
  private String paymentCompleteStr;  // 결제 완료시에 출력할 문자열
  private QrCode qrCode;

  private RegModDate regModDate;

}
