/*
 * Holds one publish record: the owning member and sub-member, the request details, the computed
 * amounts, the order number, and the results of publishing and cancelling. Jackson skips unknown
 * JSON properties when reading it, and Lombok generates accessors plus equals, hashCode and
 * toString that include the KeywordModel superclass fields.
 */
package com.pelbera.core.model.data.cash;

import app.res.data.model.keyword.KeywordModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.types.CashstPublishState;

import java.util.Date;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cashst extends KeywordModel {

    private String id;

    private String memberID;

    private SimpleCpMember member;
    private SimpleCpMemberSub subMember;

    private RequestCashst requestInfo;
    private PriceContainer priceInfo;

    private String orderNo; // 거래번호
    private String cstUrl;

    private CashstPublishState publishState;
    private String errorMessage;

    private Map<String, String> publishOutput; // 발행 결과
    private Map<String, String> cancelOutput; // 취소 결과

    /**
     * Each date is stored twice, as a Date and as a string, and the generated setters do not
     * update one when the other changes.
     */
    private Date publishDate;
    private String publishDateStr;

    private Date cancelDate;
    private String cancelDateStr;

    @Override
    public void updateKeywordData() {

    }
}
