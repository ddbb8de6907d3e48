/*
 * Holds one escrow payment record as a mutable bean: every field starts null (or 0 for the price),
 * is filled through chained setters, and is read back through plain getters. Jackson can map it
 * from JSON and skips properties it does not know. Equality, hashing and the text form all walk
 * the same fifteen fields in the same order, so a new field must be added to equals, hashCode and
 * toString together to keep equal objects hashing alike.
 */
package com.pelbera.core.model.data.payment.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.payment.types.PaymentEscrowType;

import java.util.Date;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field instead of
 * failing, so extra keys in incoming documents are dropped without error on read.
 */
@JsonIgnoreProperties(
	ignoreUnknown = true
)
/**
* 에스크로 결제 데이터
**/
public class CpPaymentEscrow {

	private String id;
	private String deliveryCompany;
	private String deliveryNumber;
	private String payUniqueNo;
	private String memberID;
	private String memberName;
	private String memberMobile;
	private String mobile;
	private String goodName;
	/**
	 * Primitive long, so it cannot be null: an absent price reads as 0, and equals compares it
	 * with != rather than through an equals call.
	 */
	private long totalPrice;
	private PaymentEscrowType escrowType;
	private String holdMessage;
	private String memberMessage;
	private RegModDate regModDate;
	/**
	 * Compared and hashed through Date's own equals and hashCode, which go by the millisecond
	 * value; the getter hands back the same Date instance, so changing that object from outside
	 * changes this record and its hash.
	 */
	private Date reSendDate;

	/**
	 * Keeps equals symmetric with subclasses: a subclass that overrides this to reject plain
	 * CpPaymentEscrow instances makes equality fail from both directions.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof CpPaymentEscrow;
	}
	/**
	 * Two records are equal only when all fifteen fields match, with the primitive price checked
	 * first; each object field counts two nulls as equal and a null against a value as unequal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof CpPaymentEscrow)) return false;
		final CpPaymentEscrow other = (CpPaymentEscrow) o;
		// Asks the other side too, so a subclass instance that narrows canEqual is not treated as
		// equal to this one even though the instanceof test passed.
		if (!other.canEqual((Object)this)) return false;
		if (this.getTotalPrice() != other.getTotalPrice()) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$deliveryCompany = this.getDeliveryCompany();
		final Object other$deliveryCompany = other.getDeliveryCompany();
		if (this$deliveryCompany == null ? other$deliveryCompany != null : !this$deliveryCompany.equals(other$deliveryCompany)) return false;
		final Object this$deliveryNumber = this.getDeliveryNumber();
		final Object other$deliveryNumber = other.getDeliveryNumber();
		if (this$deliveryNumber == null ? other$deliveryNumber != null : !this$deliveryNumber.equals(other$deliveryNumber)) return false;
		final Object this$payUniqueNo = this.getPayUniqueNo();
		final Object other$payUniqueNo = other.getPayUniqueNo();
		if (this$payUniqueNo == null ? other$payUniqueNo != null : !this$payUniqueNo.equals(other$payUniqueNo)) return false;
		final Object this$memberID = this.getMemberID();
		final Object other$memberID = other.getMemberID();
		if (this$memberID == null ? other$memberID != null : !this$memberID.equals(other$memberID)) return false;
		final Object this$memberName = this.getMemberName();
		final Object other$memberName = other.getMemberName();
		if (this$memberName == null ? other$memberName != null : !this$memberName.equals(other$memberName)) return false;
		final Object this$memberMobile = this.getMemberMobile();
		final Object other$memberMobile = other.getMemberMobile();
		if (this$memberMobile == null ? other$memberMobile != null : !this$memberMobile.equals(other$memberMobile)) return false;
		final Object this$mobile = this.getMobile();
		final Object other$mobile = other.getMobile();
		if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile)) return false;
		final Object this$goodName = this.getGoodName();
		final Object other$goodName = other.getGoodName();
		if (this$goodName == null ? other$goodName != null : !this$goodName.equals(other$goodName)) return false;
		final Object this$escrowType = this.getEscrowType();
		final Object other$escrowType = other.getEscrowType();
		if (this$escrowType == null ? other$escrowType != null : !this$escrowType.equals(other$escrowType)) return false;
		final Object this$holdMessage = this.getHoldMessage();
		final Object other$holdMessage = other.getHoldMessage();
		if (this$holdMessage == null ? other$holdMessage != null : !this$holdMessage.equals(other$holdMessage)) return false;
		final Object this$memberMessage = this.getMemberMessage();
		final Object other$memberMessage = other.getMemberMessage();
		if (this$memberMessage == null ? other$memberMessage != null : !this$memberMessage.equals(other$memberMessage)) return false;
		final Object this$regModDate = this.getRegModDate();
		final Object other$regModDate = other.getRegModDate();
		if (this$regModDate == null ? other$regModDate != null : !this$regModDate.equals(other$regModDate)) return false;
		final Object this$reSendDate = this.getReSendDate();
		final Object other$reSendDate = other.getReSendDate();
		if (this$reSendDate == null ? other$reSendDate != null : !this$reSendDate.equals(other$reSendDate)) return false;
		return true;
	}
	public String getDeliveryCompany() {
		return this.deliveryCompany;
	}
	public String getDeliveryNumber() {
		return this.deliveryNumber;
	}
	public PaymentEscrowType getEscrowType() {
		return this.escrowType;
	}
	public String getGoodName() {
		return this.goodName;
	}
	public String getHoldMessage() {
		return this.holdMessage;
	}
	public String getId() {
		return this.id;
	}
	public String getMemberID() {
		return this.memberID;
	}
	public String getMemberMessage() {
		return this.memberMessage;
	}
	public String getMemberMobile() {
		return this.memberMobile;
	}
	public String getMemberName() {
		return this.memberName;
	}
	public String getMobile() {
		return this.mobile;
	}
	public String getPayUniqueNo() {
		return this.payUniqueNo;
	}
	public Date getReSendDate() {
		return this.reSendDate;
	}
	public RegModDate getRegModDate() {
		return this.regModDate;
	}
	public long getTotalPrice() {
		return this.totalPrice;
	}
	/**
	 * Mixes the same fields in the same order as equals, so equal records always get equal hashes;
	 * every field is mutable, so a record changed after being put in a hash-based set or map may
	 * no longer be found there.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final long $totalPrice = this.getTotalPrice();
		// Folds the 64-bit price into 32 bits by XOR-ing its high half onto its low half: a price
		// of 1000 gives 1 * 59 + 1000 = 1059, while 4294967297 (2^32 + 1) gives 4294967297 ^ 1 =
		// 4294967296, which casts to int 0, so result becomes 59.
		result = result * PRIME + (int)($totalPrice >>> 32 ^ $totalPrice);
		final Object $id = this.getId();
		// A null field adds the constant 43 instead of a hash, so null and a value whose hash is
		// 43 contribute alike; int overflow in the running multiply simply wraps around.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $deliveryCompany = this.getDeliveryCompany();
		result = result * PRIME + ($deliveryCompany == null ? 43 : $deliveryCompany.hashCode());
		final Object $deliveryNumber = this.getDeliveryNumber();
		result = result * PRIME + ($deliveryNumber == null ? 43 : $deliveryNumber.hashCode());
		final Object $payUniqueNo = this.getPayUniqueNo();
		result = result * PRIME + ($payUniqueNo == null ? 43 : $payUniqueNo.hashCode());
		final Object $memberID = this.getMemberID();
		result = result * PRIME + ($memberID == null ? 43 : $memberID.hashCode());
		final Object $memberName = this.getMemberName();
		result = result * PRIME + ($memberName == null ? 43 : $memberName.hashCode());
		final Object $memberMobile = this.getMemberMobile();
		result = result * PRIME + ($memberMobile == null ? 43 : $memberMobile.hashCode());
		final Object $mobile = this.getMobile();
		result = result * PRIME + ($mobile == null ? 43 : $mobile.hashCode());
		final Object $goodName = this.getGoodName();
		result = result * PRIME + ($goodName == null ? 43 : $goodName.hashCode());
		final Object $escrowType = this.getEscrowType();
		result = result * PRIME + ($escrowType == null ? 43 : $escrowType.hashCode());
		final Object $holdMessage = this.getHoldMessage();
		result = result * PRIME + ($holdMessage == null ? 43 : $holdMessage.hashCode());
		final Object $memberMessage = this.getMemberMessage();
		result = result * PRIME + ($memberMessage == null ? 43 : $memberMessage.hashCode());
		final Object $regModDate = this.getRegModDate();
		result = result * PRIME + ($regModDate == null ? 43 : $regModDate.hashCode());
		final Object $reSendDate = this.getReSendDate();
		result = result * PRIME + ($reSendDate == null ? 43 : $reSendDate.hashCode());
		return result;
	}
	/**
	 * Each setter returns this so calls can be chained while building a record; none checks its
	 * argument, so null or negative values are stored as given.
	 */
	public CpPaymentEscrow setDeliveryCompany(final String deliveryCompany) {
		this.deliveryCompany = deliveryCompany;
		return this;
	}
	public CpPaymentEscrow setDeliveryNumber(final String deliveryNumber) {
		this.deliveryNumber = deliveryNumber;
		return this;
	}
	public CpPaymentEscrow setEscrowType(final PaymentEscrowType escrowType) {
		this.escrowType = escrowType;
		return this;
	}
	public CpPaymentEscrow setGoodName(final String goodName) {
		this.goodName = goodName;
		return this;
	}
	public CpPaymentEscrow setHoldMessage(final String holdMessage) {
		this.holdMessage = holdMessage;
		return this;
	}
	public CpPaymentEscrow setId(final String id) {
		this.id = id;
		return this;
	}
	public CpPaymentEscrow setMemberID(final String memberID) {
		this.memberID = memberID;
		return this;
	}
	public CpPaymentEscrow setMemberMessage(final String memberMessage) {
		this.memberMessage = memberMessage;
		return this;
	}
	public CpPaymentEscrow setMemberMobile(final String memberMobile) {
		this.memberMobile = memberMobile;
		return this;
	}
	public CpPaymentEscrow setMemberName(final String memberName) {
		this.memberName = memberName;
		return this;
	}
	public CpPaymentEscrow setMobile(final String mobile) {
		this.mobile = mobile;
		return this;
	}
	public CpPaymentEscrow setPayUniqueNo(final String payUniqueNo) {
		this.payUniqueNo = payUniqueNo;
		return this;
	}
	public CpPaymentEscrow setReSendDate(final Date reSendDate) {
		this.reSendDate = reSendDate;
		return this;
	}
	public CpPaymentEscrow setRegModDate(final RegModDate regModDate) {
		this.regModDate = regModDate;
		return this;
	}
	public CpPaymentEscrow setTotalPrice(final long totalPrice) {
		this.totalPrice = totalPrice;
		return this;
	}
	/**
	 * Prints every field through its getter in declaration order; null fields appear as the text
	 * null, and nested objects use their own toString.
	 */
	@Override
	public String toString() {
		return "CpPaymentEscrow(id=" + this.getId() + ", deliveryCompany=" + this.getDeliveryCompany() + ", deliveryNumber=" + this.getDeliveryNumber() + ", payUniqueNo=" + this.getPayUniqueNo() + ", memberID=" + this.getMemberID() + ", memberName=" + this.getMemberName() + ", memberMobile=" + this.getMemberMobile() + ", mobile=" + this.getMobile() + ", goodName=" + this.getGoodName() + ", totalPrice=" + this.getTotalPrice() + ", escrowType=" + this.getEscrowType() + ", holdMessage=" + this.getHoldMessage() + ", memberMessage=" + this.getMemberMessage() + ", regModDate=" + this.getRegModDate() + ", reSendDate=" + this.getReSendDate() + ")";
	}

}
