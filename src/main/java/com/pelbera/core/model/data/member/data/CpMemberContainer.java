/*
 * Bundles a member, its detail, a parent member summary and a base policy, and checks the detail's
 * address for required fields.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.AddrInfo;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberContainer {
    CpMember cpMember;
    CpMemberDetail detail;
    SimpleCpMember parentInfo;
    BasePolicy basePolicy;

    /**
     * Needs detail to be set. A null addrInfo, or a null or empty zip code or jibun address,
     * counts as empty, while other address fields are not checked.
     */
    public Boolean isAddrInfoEmpty() {
        AddrInfo addrInfo = getDetail().getAddrInfo();

        if(addrInfo == null
                || addrInfo.getZipCode() == null
                || addrInfo.getJibunAddr() == null)
            return true;

        if(addrInfo.getZipCode().isEmpty()
                || addrInfo.getJibunAddr().isEmpty())
            return true;

        return false;
    }
}
