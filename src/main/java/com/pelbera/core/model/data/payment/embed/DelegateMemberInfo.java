/*
 * Names a member by ID with a department, contact name and mobile; Jackson ignores unknown JSON
 * fields when reading it.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DelegateMemberInfo {

	/** 멤버 아이디 */
	private String memberID;

	/** 소속 */
	private String department;

	/** 담당자 명 */
	private String name;

	/** 담당자 핸드폰 */
	private String mobile;
}
