/*
 * Wraps one pushToken string; Jackson ignores unknown JSON fields and the Lombok setter returns
 * void.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = false)
public class CpMemberSystem {

    private String pushToken;
}
