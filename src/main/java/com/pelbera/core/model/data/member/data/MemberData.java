/*
 * Pairs a CpMember with its CpMemberDetail; chained setters return this, and unknown JSON fields
 * are ignored.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberData {

    private CpMember member; 
    private CpMemberDetail detail;
}
