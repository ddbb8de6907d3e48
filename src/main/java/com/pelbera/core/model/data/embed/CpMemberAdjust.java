/*
 * Holds a member's settlement auth state, useNextDayAdjust flag and nullable Short settlement day,
 * read from JSON ignoring unknown fields.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.type.AdjustAuthState;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMemberAdjust {

	/**정산인증 상태*/
	private AdjustAuthState authState;

	/**익월 정산 이용*/
	private boolean useNextDayAdjust;

	/**정산일*/
	private Short adjustDay;
	
}
