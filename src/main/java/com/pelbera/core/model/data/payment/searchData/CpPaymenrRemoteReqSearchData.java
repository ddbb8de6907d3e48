/*
 * Carries filter values (member, order, state, good name, host type, sub and delegate member) as a
 * mutable bean extending SearchDataForMongo. Lombok generates its accessors, and unknown JSON
 * properties are ignored when it is deserialized.
 */
package com.pelbera.core.model.data.payment.searchData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.search.SearchDataForMongo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * Setters return this so criteria can be chained, and equals/hashCode also compare the fields
 * inherited from SearchDataForMongo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
@ToString
public class CpPaymenrRemoteReqSearchData extends SearchDataForMongo {

    private String memberID;

    private String memberIDLike;

    private String orderNo;

    private PaymentRequestStateType stateType;

    /**
     * Kept separate from the single stateType, so a caller can set one state, a list of states, or
     * both.
     */
    private List<PaymentRequestStateType> stateTypeIn;

    private String goodName;

    private PaymentHostType hostType;

    private String subMemberID;
//    代付会员编号
    private String deleMemberID;



}
