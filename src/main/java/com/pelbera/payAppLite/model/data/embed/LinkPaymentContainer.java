/*
 * Pairs one CpPaymentLink with a selection flag; Lombok supplies accessors and Jackson skips
 * unknown JSON fields.
 */
package com.pelbera.payAppLite.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;

import lombok.Data;

@Data @JsonIgnoreProperties(ignoreUnknown = true)
public class LinkPaymentContainer {
    private CpPaymentLink cpPaymentLink;
    /**
     * Primitive, so it cannot be null.
     */
    private boolean select;

    public LinkPaymentContainer(CpPaymentLink cpPaymentLink, boolean select) {
        this.cpPaymentLink = cpPaymentLink;
        this.select = select;
    }
}
