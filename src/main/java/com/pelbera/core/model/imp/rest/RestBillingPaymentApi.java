/*
 * Declares the regular billing payment calls: creating a request, paging and reading contracts,
 * and changing one contract's state by its ID.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.BillingPayment.data.RegularPaymentDetailData;
import com.pelbera.core.model.data.BillingPayment.data.RequestRpPayment;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentCont;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentContSearchData;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.result.AppResult;

/**
 * REST calls of the BillingPayment endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestBillingPaymentApi {
    /**
     * Returns an AppResult rather than the created contract.
     */
    AppResult billingPaymentRequest(RequestRpPayment payment);
    Page<RegularPaymentCont> pagingBillingPayment(Integer page, RegularPaymentContSearchData searchData);
    /**
     * Returns the detail type, not the RegularPaymentCont that the paging call lists.
     */
    RegularPaymentDetailData detailBillingPayment(String regularPaymentContId);
    AppResult billingPaymentPause(String regularPaymentContId);
    AppResult billingPaymentUnPause(String regularPaymentContId);
    AppResult billingPaymentCancel(String regularPaymentContId);
    AppResult billingPaymentRelease(String regularPaymentContId);
    /**
     * price is a long, so whole-number amounts are not held to an int's range.
     */
    AppResult billingPaymentChangePrice(String regularPaymentContId, long price);
    AppResult billingPaymentResend(String regularPaymentContId);
}
