/*
 * Holds the same two sub-merchant fields as SubMallInfo, with chained setters, both constructors
 * and Jackson ignoring unknown properties.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class SubMemberInfo {
    private String subMemberID;
    private String subStoreName;
}
