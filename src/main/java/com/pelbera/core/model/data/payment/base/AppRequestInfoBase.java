package com.pelbera.core.model.data.payment.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.embed.PaymentOneGoodInfo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * @class AppRequestInfoBase
 * @desc 다른 App 정보
 */
@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppRequestInfoBase {

    // 모든 결제 수단을 사용할 것인지 여부
    protected Boolean allMethodType;

    // 결제 금액
    protected long requestPrice;

    // 상품들
    protected List<PaymentOneGoodInfo> goodInfos;
}
