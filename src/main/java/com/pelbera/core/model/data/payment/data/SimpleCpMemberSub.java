/*
 * Reduces a CpMemberSub to a plain holder of its member ID and name, and ignores unknown
 * properties when Jackson reads it from JSON.
 */
package com.pelbera.core.model.data.payment.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleCpMemberSub {
    private String memberID;
    private String name;

    /**
     * Copies only these two values; passing null throws NullPointerException.
     */
    public SimpleCpMemberSub(CpMemberSub cpAppInfo) {
        this.memberID = cpAppInfo.getMemberID();
        this.name = cpAppInfo.getName();
    }
}
