/*
 * Holds an address and a free-text customer memo; Lombok setters return this, so both can be set
 * in one chained expression.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.AddrInfo;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppCustomerAddInfo {

	/** 주소정보 */
	private AddrInfo addrInfo;

	/** 거래처 메모 */
	private String customerMemo;
}
