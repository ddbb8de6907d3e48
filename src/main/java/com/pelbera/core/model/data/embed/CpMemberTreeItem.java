/*
 * Identifies one member by ID, type and name; CpMemberTree uses it for both direct and higher
 * entries.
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
public class CpMemberTreeItem {

    private String memberID;
    private CpMemberType memberType;
    private String memberName; //단체명

    /**
     * Takes ID, name, type, not the field order; ID and name are both Strings, so swapped
     * arguments still compile.
     */
    public CpMemberTreeItem(String memberID, String memberName, CpMemberType memberType) {
        this.memberID = memberID;
        this.memberName = memberName;
        this.memberType = memberType;
    }
}
