/*
 * Holds one set of base settings in a Lombok bean read by Jackson, with no logic of its own; every
 * field is a boxed or reference type, so any setting absent from the input stays null.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.CpMemberTypeFee;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.member.type.CpMemberTypePrice;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.model.data.payment.types.PgType;
import com.pelbera.core.model.types.CpMemberType;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BasePolicy {
    private String id;
    private Integer baseAdjustDay;          //每月調分日期
    private List<CpMemberTypeFee> attachFee;//報價單更新價
    private Map<CpMemberType,String> baseMemberID; //cla,cola,cider,...等的預設member id
    /**
     * Keyed by a plain string, unlike the enum-keyed maps beside it.
     */
    private Map<String, Double> payMethodFee;   //付款方式手續費
    private List<CpMemberTypePrice> ciderMsFees;//運費
    private Map<PayWayType, PgType> payWayToBasePg;//金流商轉換成輪盤金流
    private Double personalRiskFee;//個人保護型
    private Integer colaMonthlyMargin;  //計算cola按月訂ms時預留 margin天數
    private BankInfo refundBankInfo;//輪盤退款用銀行資料
}
