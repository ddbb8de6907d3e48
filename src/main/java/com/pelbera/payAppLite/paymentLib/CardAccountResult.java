/*
 * Mutable holder for the fields of a card payment result, including a state and an error code and
 * message. Every field starts null and is filled through fluent setters that return the same
 * object, so a result can be built in one chained expression.
 */
package com.pelbera.payAppLite.paymentLib;

public class CardAccountResult {
    private String state;
    private String cardinst;
    private String ccnumb;
    private String ccname;
    private String cardauthnum;
    /**
     * Capitalised unlike the other fields, so setAmt assigns it without this.
     */
    private String Amt;
    private String goodname;
    private String tid;
    private String mul_no;
    private String trdt;
    private String CSTURL;
    /**
     * Set independently of state; the class does not check that the error fields and the success
     * fields agree.
     */
    private String errorCode;
    private String errorMessage;

    public String getState() {
        return state;
    }

    public String getCardinst() {
        return cardinst;
    }

    public String getCcnumb() {
        return ccnumb;
    }

    public String getCcname() {
        return ccname;
    }

    public String getCardauthnum() {
        return cardauthnum;
    }

    public String getAmt() {
        return Amt;
    }

    public String getGoodname() {
        return goodname;
    }

    public String getTid() {
        return tid;
    }

    public String getMul_no() {
        return mul_no;
    }

    public String getTrdt() {
        return trdt;
    }

    /**
     * Returns the field exactly as stored, with no parsing or validation.
     */
    public String getCSTURL() {
        return CSTURL;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Each setter returns this, e.g. new CardAccountResult().setState(s).setTid(t) sets both
     * fields and yields that same instance.
     */
    public CardAccountResult setState(String state) {
        this.state = state;
        return this;
    }

    public CardAccountResult setCardinst(String cardinst) {
        this.cardinst = cardinst;
        return this;
    }

    public CardAccountResult setCcnumb(String ccnumb) {
        this.ccnumb = ccnumb;
        return this;
    }

    public CardAccountResult setCcname(String ccname) {
        this.ccname = ccname;
        return this;
    }

    public CardAccountResult setCardauthnum(String cardauthnum) {
        this.cardauthnum = cardauthnum;
        return this;
    }

    /**
     * The parameter differs from the field only by case, which is why no this qualifier is needed.
     */
    public CardAccountResult setAmt(String amt) {
        Amt = amt;
        return this;
    }

    public CardAccountResult setGoodname(String goodname) {
        this.goodname = goodname;
        return this;
    }

    public CardAccountResult setTid(String tid) {
        this.tid = tid;
        return this;
    }

    public CardAccountResult setMul_no(String mul_no) {
        this.mul_no = mul_no;
        return this;
    }

    public CardAccountResult setTrdt(String trdt) {
        this.trdt = trdt;
        return this;
    }

    public CardAccountResult setCSTURL(String CSTURL) {
        this.CSTURL = CSTURL;
        return this;
    }

    /**
     * Does not touch state, so callers that report an error set the state as well if they need it.
     */
    public CardAccountResult setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public CardAccountResult setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
