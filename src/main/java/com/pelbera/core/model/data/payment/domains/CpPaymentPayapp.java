/*
 * Holds one Payapp payment record as a mutable bean, bundling a request object, a result object,
 * feedback data, time information and a payment state alongside two string identifiers and a
 * member ID. It is filled through chained setters and read back through plain getters, and Jackson
 * can map it from JSON while skipping unknown properties. Equality, hashing and the text form all
 * cover the same eight fields in the same order, so a new field has to be added to all three.
 */
package com.pelbera.core.model.data.payment.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payapp.data.PayappFeedbackData;
import com.pelbera.core.model.data.payment.embed.OarPayRequest;
import com.pelbera.core.model.data.payment.embed.OarPayResult;
import com.pelbera.core.model.data.payment.embed.PaymentTimeInfo;
import com.pelbera.core.model.data.payment.types.PaymentState;

/**
 * Unknown JSON properties are skipped rather than causing a read failure, so documents carrying
 * extra keys still deserialize.
 */
@JsonIgnoreProperties(
	ignoreUnknown = true
)
/**
* 페이앱 데이터
**/
public class CpPaymentPayapp {
	/**
	 * id and paymentID are separate fields and both take part in equals and hashCode, so two
	 * records with the same paymentID but different id are not equal.
	 */
	private String id;
	private String memberID;
	/**
	 * The nested objects are compared and hashed through their own equals and hashCode, so how
	 * finely two records are told apart depends on those types.
	 */
	private OarPayRequest payappRequest;
	private OarPayResult payResult;
	private PayappFeedbackData feedbackData;
	private PaymentTimeInfo timeInfo;
	private PaymentState state;
	private String paymentID;

	/**
	 * Checked from the other side in equals so that a subclass narrowing this method keeps
	 * equality symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof CpPaymentPayapp;
	}
	/**
	 * Equal only when all eight fields match; for each one two nulls count as equal and a null
	 * against a value as unequal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof CpPaymentPayapp)) return false;
		final CpPaymentPayapp other = (CpPaymentPayapp) o;
		if (!other.canEqual((Object)this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$memberID = this.getMemberID();
		final Object other$memberID = other.getMemberID();
		if (this$memberID == null ? other$memberID != null : !this$memberID.equals(other$memberID)) return false;
		final Object this$payappRequest = this.getPayappRequest();
		final Object other$payappRequest = other.getPayappRequest();
		if (this$payappRequest == null ? other$payappRequest != null : !this$payappRequest.equals(other$payappRequest)) return false;
		final Object this$payResult = this.getPayResult();
		final Object other$payResult = other.getPayResult();
		if (this$payResult == null ? other$payResult != null : !this$payResult.equals(other$payResult)) return false;
		final Object this$feedbackData = this.getFeedbackData();
		final Object other$feedbackData = other.getFeedbackData();
		if (this$feedbackData == null ? other$feedbackData != null : !this$feedbackData.equals(other$feedbackData)) return false;
		final Object this$timeInfo = this.getTimeInfo();
		final Object other$timeInfo = other.getTimeInfo();
		if (this$timeInfo == null ? other$timeInfo != null : !this$timeInfo.equals(other$timeInfo)) return false;
		final Object this$state = this.getState();
		final Object other$state = other.getState();
		if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
		final Object this$paymentID = this.getPaymentID();
		final Object other$paymentID = other.getPaymentID();
		if (this$paymentID == null ? other$paymentID != null : !this$paymentID.equals(other$paymentID)) return false;
		return true;
	}

	public PayappFeedbackData getFeedbackData() {
		return this.feedbackData;
	}

	public String getId() {
		return this.id;
	}

	public String getMemberID() {
		return this.memberID;
	}

	public OarPayResult getPayResult() {
		return this.payResult;
	}

	public OarPayRequest getPayappRequest() {
		return this.payappRequest;
	}

	public String getPaymentID() {
		return this.paymentID;
	}

	public PaymentState getState() {
		return this.state;
	}

	public PaymentTimeInfo getTimeInfo() {
		return this.timeInfo;
	}

	/**
	 * Starts at 1 and for each field multiplies by 59 and adds its hash, or 43 when null: with
	 * every field null, the first step gives 59 + 43 = 102 and the second 102 * 59 + 43 = 6061.
	 * Changing a field while the record is a key in a hash-based collection changes its hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $memberID = this.getMemberID();
		result = result * PRIME + ($memberID == null ? 43 : $memberID.hashCode());
		final Object $payappRequest = this.getPayappRequest();
		result = result * PRIME + ($payappRequest == null ? 43 : $payappRequest.hashCode());
		final Object $payResult = this.getPayResult();
		result = result * PRIME + ($payResult == null ? 43 : $payResult.hashCode());
		final Object $feedbackData = this.getFeedbackData();
		result = result * PRIME + ($feedbackData == null ? 43 : $feedbackData.hashCode());
		final Object $timeInfo = this.getTimeInfo();
		result = result * PRIME + ($timeInfo == null ? 43 : $timeInfo.hashCode());
		final Object $state = this.getState();
		result = result * PRIME + ($state == null ? 43 : $state.hashCode());
		final Object $paymentID = this.getPaymentID();
		result = result * PRIME + ($paymentID == null ? 43 : $paymentID.hashCode());
		return result;
	}

	/**
	 * Setters store the value as given, null included, and return this for chaining.
	 */
	public CpPaymentPayapp setFeedbackData(final PayappFeedbackData feedbackData) {
		this.feedbackData = feedbackData;
		return this;
	}
	public CpPaymentPayapp setId(final String id) {
		this.id = id;
		return this;
	}
	public CpPaymentPayapp setMemberID(final String memberID) {
		this.memberID = memberID;
		return this;
	}
	public CpPaymentPayapp setPayResult(final OarPayResult payResult) {
		this.payResult = payResult;
		return this;
	}
	public CpPaymentPayapp setPayappRequest(final OarPayRequest payappRequest) {
		this.payappRequest = payappRequest;
		return this;
	}
	public CpPaymentPayapp setPaymentID(final String paymentID) {
		this.paymentID = paymentID;
		return this;
	}
	public CpPaymentPayapp setState(final PaymentState state) {
		this.state = state;
		return this;
	}
	public CpPaymentPayapp setTimeInfo(final PaymentTimeInfo timeInfo) {
		this.timeInfo = timeInfo;
		return this;
	}
	/**
	 * Lists all eight fields via their getters; nested objects print through their own toString
	 * and nulls as the text null.
	 */
	@Override
	public String toString() {
		return "CpPaymentPayapp(id=" + this.getId() + ", memberID=" + this.getMemberID() + ", payappRequest=" + this.getPayappRequest() + ", payResult=" + this.getPayResult() + ", feedbackData=" + this.getFeedbackData() + ", timeInfo=" + this.getTimeInfo() + ", state=" + this.getState() + ", paymentID=" + this.getPaymentID() + ")";
	}

}
