/*
 * Parses a payment or cancel request from the query string of an Intent's data URI, validates it
 * against the rules for that request type, and turns it into a Goods object. Callers run setData
 * first, which uses reqType to pick the fields to read. They then run checkValid, which stores the
 * theme in themeCont and stops at the first rule that fails. Every failure goes through showError,
 * whose dialog ends the app on a true callback. getGoods is only usable after a PAYMENT request
 * has passed validation, because it unboxes goodsPrice.
 */
package com.pelbera.core.model.data.appToApp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import app.res.strings.StringIds;
import app.theme.ThemeSettings;
import app.dialog.TextDialog;
import app.res.strings.util.Validators;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

import java.util.Arrays;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppToAppPaymentData {
    /**
     * Set to null when the reqType parameter cannot be parsed. In that case setData reads nothing
     * else and checkValid fails on this field.
     */
    ReqType reqType;
    String memberID;
    String companyNum;
    String paymentID;
    String orderNo;
    private String goodsName;
    /**
     * Boxed so that a missing or non-numeric goodsPrice parameter shows up as null. checkValid
     * rejects both null and zero.
     */
    private Long goodsPrice;
    /**
     * Defaults to 0 when the parameter is absent, and it is not carried into getGoods.
     */
    private Long servicePrice;
    String delegateMemberID;
    String delegateMemberName;
    String delegateDepartment;
    String delegateMobile;
    String phone;
    /**
     * Stays at 0 for cancel requests. For payments, setData sets it to 1 unless a number is given.
     */
    int halbu;
    Boolean tax;
    String feedbackurl;
    /**
     * Filled from returnURI, returnURL or returnURl, in that order of preference.
     */
    String returnURL;
    ThemeSettings themeCont;

    private String getGoodsName() {
        return goodsName;
    }

    public Goods getGoods() {
        Goods goods = new Goods();
        // Unboxes the long price and narrows it to int, so goodsPrice must be non-null here.
        // checkValid guarantees that only for PAYMENT requests.
        goods.setGoodsPrice((int) this.goodsPrice.longValue());
        goods.setGoodsName(this.goodsName);
        return goods;
    }

    /**
     * Same dialog as in AccessAuthData, but with a single button. The callback again ends the app
     * only when it receives true.
     */
    public void showError(Activity activity, ThemeSettings themeCont, String text) {
        Resources res = activity.getResources();
        TextDialog dialog = new TextDialog(
                activity,
                themeCont,
                res.getString(StringIds.error),
                text,
                Arrays.asList(
                        new CommonDialog.ButtonData("확인")
                ),
                new CommonDialog.RefreshCallback() {
                    @Override
                    public void isRefresh(boolean b) {
                        // Confirming closes the app
                        if (b) {
                            ActivityCompat.finishAffinity(activity);
                            System.exit(0);
                        }
                    }
                }
        );
        dialog.show();
    }

    public boolean checkValid(Activity activity, ThemeSettings themeCont) {
        // Stored before any check runs, so themeCont is set even when validation fails.
        this.themeCont = themeCont;
        Resources res = activity.getResources();
        if (this.reqType == null) {
            this.showError(activity, themeCont,
                    String.format(res.getString(StringIds.essentialInputVal), "reqType") + "\n" +
                            res.getString(StringIds.appFinish));
            return false;
        }
        // The rules run in a fixed order and only the first failure is shown. Each message is
        // either the essentialInputVal format with the field name or a dedicated message, followed
        // by the appFinish line.
        if (this.reqType == ReqType.PAYMENT) {
            if (this.memberID == null || this.memberID.isEmpty()) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "memberID") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            if (this.companyNum == null || this.companyNum.isEmpty()) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "companyNum") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            if (this.delegateMemberID == null || this.delegateMemberID.isEmpty()) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "delegateMemberID") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            if (this.goodsName == null || this.goodsName.isEmpty()) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "goodsName") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            // Null here covers both a missing parameter and a non-numeric one, since setData maps
            // both to null.
            if (this.goodsPrice == null || this.goodsPrice == 0) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "goodsPrice") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            // The lower bound is inclusive: 999 fails here, while 1000 passes.
            if (this.goodsPrice < 1000) {
                this.showError(activity, themeCont,
                        res.getString(StringIds.inputGoodsPrice) + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            // From 100000 upward a phone number is required. A price of 99999 skips both this
            // check and the format check below.
            if (this.goodsPrice >= 100000) {
                if (this.phone == null || this.phone.isEmpty()) {
                    this.showError(activity, themeCont,
                            res.getString(StringIds.inputPhone) + "\n"
                                    + res.getString(StringIds.appFinish));
                    return false;
                }
            }
            // This is only reached with a non-empty phone, so isPhoneNumber judges the format
            // alone. An empty phone has already failed the check above.
            if (this.goodsPrice >= 100000 && !Validators.isPhoneNumber(this.phone)) {
                this.showError(activity, themeCont,
                        res.getString(StringIds.inputPhone) + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            // A halbu above 1 needs a price of at least 50000. For example, 30000 with halbu 3
            // fails and 50000 with halbu 3 passes. A halbu of 0 or 1 is allowed at any price.
            if (this.goodsPrice < 50000 && this.halbu > 1) {
                this.showError(activity, themeCont,
                        res.getString(StringIds.inputHalbuCheck) + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            // Only null is rejected here, unlike the other string fields, so an empty returnURL
            // passes.
            if (this.returnURL == null) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "returnURL") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
        }
        else if (this.reqType == ReqType.CANCEL) {
            // Cancel requests need paymentID instead of product data. setData reads orderNo and
            // returnURL, but neither is checked here.
            if (this.memberID == null || this.memberID.isEmpty()) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "memberID") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            if (this.companyNum == null || this.companyNum.isEmpty()) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "companyNum") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            if (this.delegateMemberID == null || this.delegateMemberID.isEmpty()) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "delegateMemberID") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
            if (this.paymentID == null || this.paymentID.isEmpty()) {
                this.showError(activity, themeCont,
                        String.format(res.getString(StringIds.essentialInputVal), "paymentID") + "\n"
                                + res.getString(StringIds.appFinish));
                return false;
            }
        }
        // Any other non-null reqType value passes without any field checks.
        return true;
    }

    /**
     * Each call rereads the URI. When the Intent has no data, the method returns at once and keeps
     * every field as it was.
     */
    public void setData(Intent intent) {
        Uri url = intent.getData();
        if (url == null) {
            return;
        }
        // valueOf needs the exact constant name, so a case difference such as payment yields null.
        // An absent reqType parameter keeps the previous value.
        if (url.getQueryParameter("reqType") != null) {
            try {
                this.reqType = ReqType.valueOf(url.getQueryParameter("reqType"));
            }
            catch (IllegalArgumentException ignored) {
                this.reqType = null;
            }
        }
        // Fields in the chosen branch are assigned even when their parameter is absent, so a
        // missing value becomes null and replaces any earlier one.
        if (this.reqType == ReqType.PAYMENT) {
            this.memberID = url.getQueryParameter("memberID");
            this.companyNum = url.getQueryParameter("companyNum");
            this.goodsName = url.getQueryParameter("goodsName");
            try {
                // Long.parseLong throws NumberFormatException on null as well as on text like 12a,
                // so both cases end as null.
                this.goodsPrice = Long.parseLong(url.getQueryParameter("goodsPrice"));
            }
            catch (NumberFormatException ignored) {
                this.goodsPrice = null;
            }
            if (url.getQueryParameter("servicePrice") != null) {
                try {
                    // An unparsable value is swallowed and leaves servicePrice as it was.
                    this.servicePrice = Long.parseLong(url.getQueryParameter("servicePrice"));
                }
                catch (Exception ignored) {
                }
            }
            else {
                this.servicePrice = Long.parseLong("0");
            }
            this.delegateMemberID = url.getQueryParameter("delegateMemberID");
            this.delegateMemberName = url.getQueryParameter("delegateMemberName");
            this.delegateDepartment = url.getQueryParameter("delegateDepartment");
            this.delegateMobile = url.getQueryParameter("delegateMobile");
            this.phone = url.getQueryParameter("phone");
            // goodsName was already read above. This second pass supplies the fixed default name
            // when the parameter is absent, so the goodsName rule in checkValid only fails on an
            // empty value.
            if (url.getQueryParameter("goodsName") != null) {
                this.goodsName = url.getQueryParameter("goodsName");
            }
            else {
                this.goodsName = "대리 결제 상품";
            }
            if (url.getQueryParameter("halbu") != null) {
                try {
                    // Non-numeric text such as 3m falls back to 1, the same as an absent
                    // parameter.
                    this.halbu = Integer.parseInt(url.getQueryParameter("halbu"));
                }
                catch (NumberFormatException ignored) {
                    this.halbu = 1;
                }
            }
            else {
                this.halbu = 1;
            }
            if (url.getQueryParameter("tax") != null) {
                // Boolean.valueOf gives true only for the text true, in any letter case. Any other
                // text, such as yes or 1, gives false.
                this.tax = Boolean.valueOf(url.getQueryParameter("tax"));
            }
            else {
                this.tax = true;
            }
            if (url.getQueryParameter("feedbackurl") != null) {
                this.feedbackurl = url.getQueryParameter("feedbackurl");
            }
            // If none of the three spellings is present, returnURL keeps its previous value.
            if (url.getQueryParameter("returnURI") != null) {
                this.returnURL = url.getQueryParameter("returnURI");
            }
            else if (url.getQueryParameter("returnURL") != null) {
                this.returnURL = url.getQueryParameter("returnURL");
            }
            else if (url.getQueryParameter("returnURl") != null) {
                this.returnURL = url.getQueryParameter("returnURl");
            }
        }
        else if (this.reqType == ReqType.CANCEL) {
            // A cancel request reads only identifiers and the return address. The product, phone
            // and installment fields keep whatever they held before.
            this.memberID = url.getQueryParameter("memberID");
            this.companyNum = url.getQueryParameter("companyNum");
            this.orderNo = url.getQueryParameter("orderNo");
            this.paymentID = url.getQueryParameter("paymentID");
            this.delegateMemberID = url.getQueryParameter("delegateMemberID");

            if (url.getQueryParameter("returnURI") != null) {
                this.returnURL = url.getQueryParameter("returnURI");
            }
            else if (url.getQueryParameter("returnURL") != null) {
                this.returnURL = url.getQueryParameter("returnURL");
            }
            else if (url.getQueryParameter("returnURl") != null) {
                this.returnURL = url.getQueryParameter("returnURl");
            }
        }

    }

    /**
     * Replaces the Lombok-generated version with a fixed field order. String fields are wrapped in
     * single quotes, and themeCont is printed through its own toString.
     */
    @Override
    public String toString() {
        return "AppToAppPaymentData{reqType=" + reqType + ", memberID='" + memberID + "', companyNum='" + companyNum
                + "', paymentID='" + paymentID + "', orderNo='" + orderNo + "', goodsName='" + goodsName
                + "', goodsPrice=" + goodsPrice + ", servicePrice=" + servicePrice + ", delegateMemberID='"
                + delegateMemberID + "', delegateMemberName='" + delegateMemberName + "', delegateDepartment='"
                + delegateDepartment + "', delegateMobile='" + delegateMobile + "', phone='" + phone + "', halbu="
                + halbu + ", tax=" + tax + ", feedbackurl='" + feedbackurl + "', returnURL='" + returnURL
                + "', themeCont=" + themeCont + "}";
    }
}
