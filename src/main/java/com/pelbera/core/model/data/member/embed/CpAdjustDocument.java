/*
 * Describes one uploaded document by type code, auth type and attached files, and maps the type
 * code to a display label through getDocumentTypeStr.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.member.type.CpOneDocAuthType;
import com.pelbera.core.model.types.BusinessType;

import java.util.List;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class CpAdjustDocument {

	private String	documentType;
	private CpOneDocAuthType	authType;


	private List<SimpleAttachFile> files;

	/**
	 * Compares documentType against fixed codes in order, with case-sensitive equals; businessType
	 * matters only for IDCARD, where COMPANY picks one label and any other value, null included,
	 * picks the shorter one.
	 */
	public String getDocumentTypeStr(BusinessType businessType) {

    	if(documentType.equals("COMPANY")) return "사업자등록증";
    	else if(documentType.equals("BANK")) return "통장";
    	else if(documentType.equals("IDCARD")) {
    		if(businessType == BusinessType.COMPANY)
    			return "대표자 신분증";
    		else
    			return "신분증";
    	}
    	else if(documentType.equals("STORE")) return "매장사진";
    	else if(documentType.equals("GOOD")) return "상품사진";
    	else if(documentType.equals("CONTRACT")) return "계약서1";
    	else if(documentType.equals("CONTRACT2")) return "계약서2";
    	else if(documentType.equals("CONTRACT3")) return "계약서3";
    	else if(documentType.equals("CONTRACT4")) return "계약서4";
    	else if(documentType.equals("CONTRACT5")) return "계약서5";

    	// Any code not listed, such as a lowercase "company", falls through to an empty string
    	// rather than an error.
    	return "";
	}



}
