package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.CompanyClassType;

import lombok.Data;

/**
 * 법인정보
 */
@Data
@JsonIgnoreProperties (ignoreUnknown = true)
public class CpMemberCompany {
	
	/**법인 분류*/
	private CompanyClassType classType;
	
	/**CEO 이름*/
	private String ceoName;
	
	/**회사 사업자 번호*/
	private String companyNo;
	
	/**회사 이름*/
	private String companyName;

	/**업체 분류1*/
	private String type1;
	
	/**업체 분류2*/
	private String type2;
	
	/**회사 전화번호*/
	private String companyTel;
	
}
