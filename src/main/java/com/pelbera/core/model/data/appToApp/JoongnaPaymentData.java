/*
 * Holds the parameters of a payment request that another app sends through an intent URI, and
 * decides whether they are complete enough to go on. setData copies query parameters into the
 * fields and reads the payment-only ones only when reqType is PAYMENT. checkValid then checks the
 * fields in a fixed order and stops at the first problem. It reports that problem only by showing
 * a showError dialog and returning false, so setData must run first.
 */
package com.pelbera.core.model.data.appToApp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.res.strings.StringIds;
import app.dialog.TextDialog;
import app.theme.ThemeSettings;
import app.res.strings.util.Validators;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class JoongnaPaymentData {

    /**
     * Null until setData reads a matching constant name; checkValid rejects null before the switch
     * on it, which would otherwise throw.
     */
    ReqType reqType; // 요청타입
    CompanyType companyType; // 회사정보
    String userToken; // 회사에서 사용하는 회원 토큰
    String paymentID;
    String goodsName; // 상품이름
    /**
     * Boxed so that a missing or unparsable price can stay null instead of turning into a number.
     */
    Integer goodsPrice; // 상품가격
    String phone; // 핸드폰번호
    /**
     * Installment count; setData stores 1 when the parameter is absent or not numeric, and
     * checkValid treats any value above 1 as installments.
     */
    int halbu; // 할부
    Boolean tax = false;
    String returnURL; // 결과 전달받을 url

    /**
     * Replaced by the theme argument on every checkValid call.
     */
    ThemeSettings themeCont;

    /**
     * Returns true when every check passes. Otherwise it shows one dialog for the first failed
     * check, with the finish notice on a second line, and returns false. The three common fields
     * are checked for every type; CANCEL and ADJUST need nothing more.
     */
    public boolean checkValid(Activity activity, ThemeSettings theme){

        themeCont = theme;

        String msg = "";

        if(reqType == null){
            msg = String.format(activity.getResources().getString(StringIds.essentialInputVal), "reqType");
            showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
            return false;
        }
        if(companyType == null){
            msg = String.format(activity.getResources().getString(StringIds.essentialInputVal), "companyType");
            showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
            return false;
        }

        if(userToken == null || userToken.isEmpty()){
            msg = String.format(activity.getResources().getString(StringIds.essentialInputVal), "userToken");
            showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
            return false;
        }

        switch (reqType){

            case CANCEL :
                break;
            case PAYMENT :


                if(goodsName == null || goodsName.isEmpty()){
                    msg = String.format(activity.getResources().getString(StringIds.essentialInputVal), "goodsName");
                    showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
                    return false;
                }
                // A price of zero counts as missing, not as too low, so it gets the missing-field
                // message.
                if(goodsPrice == null || goodsPrice == 0){
                    msg = String.format(activity.getResources().getString(StringIds.essentialInputVal), "goodsPrice");
                    showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
                    return false;
                }
                // Prices under 1000 are rejected: 999 fails here, while 1000 goes on.
                if(goodsPrice < 1000){
                    msg = activity.getResources().getString(StringIds.inputGoodsPrice);
                    showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
                    return false;
                }
                // From 100000 up a phone number is required. For 150000 an empty phone fails here,
                // and a present one must also pass Validators.isPhoneNumber below.
                if(goodsPrice >= 100000 ){
                    if(phone == null || phone.isEmpty()){
                        msg = activity.getResources().getString(StringIds.inputPhone);
                        showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
                        return false;
                    }
                }

                if(goodsPrice >= 100000 && !Validators.isPhoneNumber(phone)){
                    msg = activity.getResources().getString(StringIds.inputPhone);
                    showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
                    return false;
                }
                // Installments need a price of at least 50000: 30000 with halbu 3 fails, and 50000
                // with halbu 3 passes; halbu 0 or 1 passes at any price.
                if(goodsPrice < 50000 && halbu > 1){
                    msg = activity.getResources().getString(StringIds.inputHalbuCheck);
                    showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
                    return false;
                }
                // Only null is rejected, so an empty returnURL passes.
                if(returnURL == null){
                    msg =String.format(activity.getResources().getString(StringIds.essentialInputVal), "returnURL");
                    showError(activity, themeCont, msg + "\n" + activity.getResources().getString(StringIds.appFinish));
                    return false;
                }

                break;
            case ADJUST :

        }

        return true;
    }

    /**
     * Shows a two-button error dialog. When the callback receives true, every activity in this
     * task's affinity is finished and the process exits.
     */
    public void showError(Activity activity, ThemeSettings theme, String msg){
        TextDialog dialog = new TextDialog(activity, theme, activity.getResources().getString(StringIds.error), msg, Arrays.asList(
                new CommonDialog.ButtonData("\ucde8\uc18c"),
                new CommonDialog.ButtonData("\ud655\uc778")
                ), new CommonDialog.RefreshCallback() {
            @Override
            public void isRefresh(boolean isrefresh) {
                if(isrefresh){
                    // close the activity stack and terminate the process
                    androidx.core.app.ActivityCompat.finishAffinity(activity);
                    System.exit(0);
                }
            }
        });
        dialog.show();
    }


    /**
     * Parameters that are absent leave their fields unchanged. valueOf is case-sensitive; an
     * unknown name leaves the field null, so checkValid reports it.
     */
    public void setData(Intent intent){
        Uri data = intent.getData();
        if(data.getQueryParameter("reqType") != null)
            try {
                reqType = ReqType.valueOf(data.getQueryParameter("reqType"));
            } catch (IllegalArgumentException ignored) {
                reqType = null;
            }
        if(data.getQueryParameter("companyType") != null)
            try {
                companyType = CompanyType.valueOf(data.getQueryParameter("companyType"));
            } catch (IllegalArgumentException ignored) {
                companyType = null;
            }
        if(data.getQueryParameter("userToken") != null)
            userToken = data.getQueryParameter("userToken");
        if(data.getQueryParameter("returnURL") != null)
            returnURL = data.getQueryParameter("returnURL");

        // Without a request type, the payment-only fields keep their previous values.
        if(reqType == null)
            return;

        switch (reqType){
            case CANCEL :
                break;
            case PAYMENT :

                // Unlike the common fields, goodsName and phone are overwritten on every PAYMENT
                // parse, so an absent parameter sets them to null.
                goodsName = data.getQueryParameter("goodsName");
                // A goodsPrice that is absent or not numeric leaves it null, which checkValid
                // reports as missing.
                try {
                    goodsPrice = Integer.parseInt(data.getQueryParameter("goodsPrice"));
                } catch (NumberFormatException ignored) {
                    goodsPrice = null;
                }
                phone = data.getQueryParameter("phone");
                // halbu is a primitive, so absent or malformed input is set to 1 explicitly.
                if(data.getQueryParameter("halbu") != null)
                    try {
                        halbu = Integer.parseInt(data.getQueryParameter("halbu"));
                    } catch (NumberFormatException ignored) {
                        halbu = 1;
                    }
                else
                    halbu = 1; // 일시불
                break;
            case ADJUST :

        }
    }

    @Override
    public String toString() {
        // Lists every data field except companyType and themeCont.
        return "AppToAppPaymentData{" +
                "reqType='" + reqType + '\'' +
                ", userToken='" + userToken + '\'' +
                ", paymentID='" + paymentID + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPrice=" + goodsPrice +
                ", phone='" + phone + '\'' +
                ", halbu=" + halbu +
                ", tax=" + tax +
                ", returnURL='" + returnURL + '\'' +
                '}';
    }
}
