/*
 * Wraps the payment search conditions in a CpPaymentSearchData that starts as a fresh instance;
 * init clears every condition except the payment state.
 */
package com.pelbera.core.model.data.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.data.payment.types.PaymentState;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentSearchData {

    CpPaymentSearchData cpPaymentSearchData = new CpPaymentSearchData();

    // 결제 상태만 유지하고 나머지 검색 조건은 초기화
    public void init() {
        // The state is read first because the old object is replaced next, and the state would be
        // lost with it.
        PaymentState state = cpPaymentSearchData.getState();
        this.cpPaymentSearchData = new CpPaymentSearchData();
        this.cpPaymentSearchData.setState(state);
    }
}
