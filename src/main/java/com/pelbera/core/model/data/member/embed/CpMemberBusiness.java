/*
 * Holds fee amounts for the master, agent and reseller levels and picks among them by
 * CpMemberType.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.CpMemberType;

import lombok.Data;
import lombok.ToString;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class CpMemberBusiness {

	private Integer	 colaMonthlyMargin;
	private Integer		msFeeMs;
	private Integer		msFeeAg;
	private Integer		msFeeRe;
	
	/**
	 * Returns the fee stored for the member's own level; any other type, including null, yields 0.
	 */
	public Integer getMsFee(CpMemberType cpMemberType) {
		if(cpMemberType == CpMemberType.MASTER) return msFeeMs;
		else if(cpMemberType == CpMemberType.AGENT) return msFeeAg;
		else if(cpMemberType == CpMemberType.RESELLER) return msFeeRe;
		return 0;
	} 
	
	/**
	 * Sums the fees of the levels above the given one: AGENT gets msFeeMs, RESELLER gets msFeeMs
	 * plus msFeeAg (for example 100 and 50 give 150), and MASTER or anything else gives 0.
	 */
	public Integer getTotalParentMsFee(CpMemberType cpMemberType) {
		if(cpMemberType == CpMemberType.AGENT) return msFeeMs;
		else if(cpMemberType == CpMemberType.RESELLER) return msFeeMs+msFeeAg;
		return 0;
	}
}
