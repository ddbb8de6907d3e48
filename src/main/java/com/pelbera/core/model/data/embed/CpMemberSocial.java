/*
 * Pairs socialType with socialID as strings; the all-arguments constructor follows that field
 * order, so swapped arguments compile but are stored crosswise.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class CpMemberSocial {

    private String socialType;
    private String socialID;
}
