package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.UploadFile;
import com.pelbera.core.model.data.member.embed.PayLinkGoodsBuyAmount;
import com.pelbera.core.model.data.member.embed.PayLinkGoodsDeliveryPrice;
import com.pelbera.core.model.data.member.embed.PayLinkGoodsStock;
import com.pelbera.core.model.data.member.type.OnePaymentTaxType;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * Request for registering a payment link. Unknown JSON fields are ignored and setters chain.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown=true)
public class RegistCpPaymentLink {
    private String                   memberID;//회원 고유번호

    /**
     * Left without a comment in the source, so its format is not fixed by this class.
     */
    private String                   paymentCompleteStr;
    private String                   goodsName; //상품명
    /**
     * Primitive long, so a missing JSON value reads as 0 rather than null.
     */
    private long                     goodsPrice; //상품가격
    private boolean                  useDiscount; //          할인 사용하기
    /**
     * Boxed Short, so it stays null when absent; it pairs with useDiscount, which defaults to
     * false.
     */
    private Short                    discountPercent; //          할인비율
    private String                   goodsUrl; //          상품설명페이지 url
    private String                   goodsDescription; //          상품설명
    private List<UploadFile>         imageFiles; //          상품설명 이미지파일

    private OnePaymentTaxType        taxType; //세금계산서 발행 타입 , 일회성 결제용 (일회성결제= 주문결제링크 )
    /**
     * All boolean flags here are primitive and default to false when omitted from the request.
     */
    private boolean                  usePayMemoToSeller; //구매자 메모를 판매자에게 전달
    private boolean                  requiredPayMemo; //구매자 메모입력 필수 여부
    private String                   payMemoPlaceholder; //구매자 메모 Placeholder
    private boolean                  usePriceInput; //금액 입력 사용하기
    private boolean                  useBuyerName; //이름 입력받기
    private boolean                  useAddr; //주소 입력받기

    private PayLinkGoodsStock        stockInfo;
    private PayLinkGoodsBuyAmount    buyAmount;
    private PayLinkGoodsDeliveryPrice deliveryPrice;
}
