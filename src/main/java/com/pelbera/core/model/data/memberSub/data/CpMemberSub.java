/*
 * Holds one sub-account record as plain data: Lombok generates accessors, equals, hashCode and
 * toString, and Jackson ignores unknown JSON fields when reading it.
 */
package com.pelbera.core.model.data.memberSub.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.RegModDate;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberSub {
    private String id;
    private String memberID;
    private String cpMemberMaster;
    private String name;
    private String memo;
    private boolean useEnable;
    private boolean mainAuth;
    private boolean cancelAuth;
    private RegModDate regModDate;
}
