/*
 * Carries a payment request's fields, bound from JSON with unknown properties ignored and
 * accessors generated by Lombok. Three setters instead lowercase their input, substitute a default
 * for null and return this for chaining. price is a primitive int defaulting to 0, while the other
 * numeric fields are Integer and stay null when unset.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OarPayRequest {

	private String userid;
	private String goodname;
	private int price;
	private String recvphone;
	private String resellerid;
	private Integer reqpaymemo;
	private String memo;
	private Integer reqaddr;
	private String feedbackurl;
	private String var1;
	private String var2;
	private String smsuse;
	private String reqmode;
	private String currency;
	private String vccode;
	private String returnurl;
	private String reqfeedback;
	private String recvemail;
	private String openpaytype;
	private String closepaytype;
	private String wherefrom;
	private String checkretry;
	private String appurl;
	private String donate_name;
	private String donate_identity;
	private String contentType;
	private Integer amount_taxable;
	private Integer amount_taxfree;
	private Integer amount_vat;
	private Integer option_flag;
	private String api_option;

	public OarPayRequest setSmsuse(String smsuse) {
		// Null becomes "y"; any other value is lowercased, so "N" is stored as "n".
		this.smsuse = (smsuse != null) ? smsuse.toLowerCase() : "y";
		return this;
	}

	// 결제 매체
	public OarPayRequest setReqmode(String reqmode) {
		// Null becomes an empty string rather than staying null.
		this.reqmode = (reqmode != null) ? reqmode.toLowerCase() : "";
		return this;
	}

	// 결제 통화
	public OarPayRequest setCurrency(String currency) {
		this.currency = (currency != null) ? currency.toLowerCase() : "";
		return this;
	}
}
