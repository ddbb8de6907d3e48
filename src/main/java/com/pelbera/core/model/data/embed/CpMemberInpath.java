/*
 * Pairs an inPath value with a whereFrom string; the all-arguments constructor takes them in that
 * order, and setters return this for chaining.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.JoinInPath;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class CpMemberInpath {

    private JoinInPath inPath;
    private String whereFrom;
}
