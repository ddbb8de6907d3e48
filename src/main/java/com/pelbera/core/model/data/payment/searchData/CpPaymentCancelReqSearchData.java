/*
 * Carries filter values such as member, order, request state, card number, customer mobile, pay
 * channel and a price range, as a chained Lombok bean extending SearchDataForMongo. Because
 * unknown JSON properties are ignored on deserialization, extra fields sent by a client do not
 * make binding fail.
 */
package com.pelbera.core.model.data.payment.searchData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.model.data.payment.types.PaymanyCancelRequestState;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.search.SearchDataForMongo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * equals and hashCode include the inherited SearchDataForMongo fields as well as those declared
 * here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
@ToString
public class CpPaymentCancelReqSearchData extends SearchDataForMongo {

    private String memberID;

    private String memberName;

    private String memberIDLike;

    private String orderNo;

    private String goodName;

    private PaymanyCancelRequestState requestState;

    private String subMemberID;

//    子会员的名称或者编号
    private String subMemberIdOrName;

    private PaymentHostType hostType;

    private String cardNum;

    private String customerMobile;

//    代理商会员编号
    private String deleMemberID;
//    支付渠道
    private PayWayType payWayType;
//   子渠道类型
    private PaySubMethod paySubMethod;
//  最小，最大额度
    private Integer minTotalPrice;
    /**
     * Both bounds are Integer rather than int, so either may be null and left unset.
     */
    private Integer maxTotalPrice;

}
