package app.theme;

import android.content.Context;
import android.content.res.TypedArray;

import app.res.strings.ResAttr;
import app.res.strings.ResStyle;

import com.pelbera.core.model.data.appToApp.CompanyType;

public class ThemeSettings {
    Context context;
    /**
     * Defaults to CIDERPAY until setCompanyType is called.
     */
    CompanyType companyType = CompanyType.CIDERPAY;

    public void setCompanyType(CompanyType type){
        this.companyType = type;
    }

    public CompanyType getCompanyType(){
        return this.companyType;
    }

    public int getThemeResId() {

        if(this.companyType == CompanyType.CIDERPAY){
            return ResStyle.CiderTheme;
        }else if(this.companyType == CompanyType.PAYAPPLITE){
            return ResStyle.PayappLiteTheme;
        }else if(this.companyType == CompanyType.NONGHYEOB){
            return ResStyle.NonghyeobTheme;
        }else if(this.companyType == CompanyType.UDPAY){
            return ResStyle.UdPayTheme;
        }
        // Returns 0 for any company type without a listed theme.
        return 0;
    }

    public void setContext(Context context){
        this.context = context;
    }

    public String getCustomerServicePhone() {
        if(this.companyType == CompanyType.CIDERPAY){
            return "0000-0001";
        }else if(this.companyType == CompanyType.UDPAY){
            return "0000-0002";
        }else if(this.companyType == CompanyType.PAYAPPLITE){
            return "0000-0003";
        }else{
            // Types not listed share the CIDERPAY number.
            return "0000-0001";
        }
    }

    public int getThemeColor(int id) {
        // Needs setContext first, otherwise this throws NullPointerException.
        TypedArray array = context.obtainStyledAttributes(ResAttr.ThemeColor);
        return array.getColor(id, 0);
    }

}
