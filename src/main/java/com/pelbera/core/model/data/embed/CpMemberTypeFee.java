/*
 * Links a member type to a boxed fee; the no-argument constructor leaves both null.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.CpMemberType;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
@NoArgsConstructor
public class CpMemberTypeFee {

    private CpMemberType memberType;
    private Double fee;

    /**
     * Takes a primitive double, which is boxed into the Double field, so fee is never null after
     * this constructor.
     */
    public CpMemberTypeFee(CpMemberType memberType, double fee) {
        this.memberType = memberType;
        this.fee = fee;
    }
}
