package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 팝업창 Button에 들어가야 될 내역
 */
@Data
@AllArgsConstructor
@Builder
@JsonIgnoreProperties (ignoreUnknown = true)
public class CheckListDialogData {
	
	/**내용*/
	String str;
	
	/**Type*/
	Object Type;
	
	/**날자 Formatted*/
	String strFormat;
	
	/**날자 Formatted정보 없이 생성*/
	public CheckListDialogData(String aStr, Object aType) {
		// Leaves strFormat null, which is the same result as the @AllArgsConstructor with a null
		// third argument; @Builder uses the all-args form instead.
		this.str = aStr;
		this.Type = aType;
		this.strFormat = null;
	}
	
}
