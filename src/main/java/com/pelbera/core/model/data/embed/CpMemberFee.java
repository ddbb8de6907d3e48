/*
 * Groups a member's fee entries, added costs and risk value from JSON, ignoring unknown fields;
 * init() fills starting defaults.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.embed.CpAddedFee;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 멤버의 수수료 등의 정보
 */
@Data
@JsonIgnoreProperties (ignoreUnknown = true)
public class CpMemberFee {
	
	/**멤버 수수료*/
	private List<CpOneMemberFee> memberFees;
	
	/**추가 비용*/
	private List<CpAddedFee> addedFees;

	/**위험도*/
	private Double risk;

	public CpMemberFee init() {

		
		// init() gives addedFees no value, so it may stay null.
		memberFees = new ArrayList<>();
		risk = 0.0d;
		
		return this;
		
	}

}
