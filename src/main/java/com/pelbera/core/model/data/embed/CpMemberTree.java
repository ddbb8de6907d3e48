/*
 * Describes a member's place in a hierarchy through a type, the item directly above and a list of
 * higher items; the list starts null.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.CpMemberTreeType;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
public class CpMemberTree {

    private CpMemberTreeType type; //구조형태
    private CpMemberTreeItem myTree; //바로상위 트리
    private List<CpMemberTreeItem> parentMembers;   //상위트리리스트

}
