/*
 * Wraps one name string; Jackson skips any other JSON field when reading it.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = false)
public class CpMemberPersonal {

    private String name;
}
