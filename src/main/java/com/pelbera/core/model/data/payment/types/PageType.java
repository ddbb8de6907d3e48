/*
 * Page kinds, read through Jackson's default enum handling because there is no safeValueOf.
 */
package com.pelbera.core.model.data.payment.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum PageType {
    NONE, SELLER_STORE, PAYMENT, MEMBERSUB_PAYMENT, ADJUST_COMPLETE
}
