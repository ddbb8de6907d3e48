/*
 * Stores a member's payment display wording keyed by id, for tag, direct and service payments,
 * with plain setters that do not chain.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.embed.ServiceChargeInfo;
import com.pelbera.core.model.data.member.type.RemotePayNameType;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberPaymentEnv {
    private String id;

    private RemotePayNameType remotePayName;   /* TAG 출고 웹문구 */

    private String directName;                 /* DIRECT 결제시 웹문구 */
    private ServiceChargeInfo serviceCharge;   /* SERVICE 결제시 정보 */

    private String baseGoodName; /* DIRECT 결제시 기본 표출명(Default) */

    /**
     * Sets id and resets remotePayName to SERVICE_NAME, overwriting any earlier value, and leaves
     * the other fields as they were. It returns this, so new CpMemberPaymentEnv().init(id) yields
     * a ready object.
     */
    public CpMemberPaymentEnv init(String id) {
        this.id = id;
        this.remotePayName = RemotePayNameType.SERVICE_NAME;

        return this;
    }
}
