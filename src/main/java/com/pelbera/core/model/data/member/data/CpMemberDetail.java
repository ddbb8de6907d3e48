/*
 * Carries a member's extra data keyed by id (address, seller image and common adjustment
 * documents) as a chained-setter bean that Jackson reads while ignoring unknown properties.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.AddrInfo;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.member.embed.CpAdjustDocument;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@NoArgsConstructor
@Data
@Accessors(chain = true)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberDetail {
    private String id;
    private AddrInfo addrInfo;

    private SimpleAttachFile sellerImg;
    private List<CpAdjustDocument> commonDocuments;

    /**
     * Sets only id and leaves the other fields null; the explicit no-argument constructor stays
     * beside it for Jackson's default deserialization.
     */
    public CpMemberDetail(String id) {
        this.id = id;
    }
}
