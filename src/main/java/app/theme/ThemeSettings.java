/*
 * Maps the current company type to a theme style, a support phone number and theme colours. The
 * type keeps its default value until setCompanyType changes it. Colour lookups need a context from
 * setContext first.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;

import com.pelbera.payAppLite.R;

import com.pelbera.core.model.data.appToApp.CompanyType;

public class ThemeSettings {
    Context context;
    CompanyType companyType = CompanyType.CIDERPAY;

    public void setCompanyType(CompanyType type){
        this.companyType = type;
    }

    public CompanyType getCompanyType(){
        return this.companyType;
    }

    /**
     * Returns 0, meaning no style, for any type outside the four handled here.
     */
    public int getThemeResId() {

        if(this.companyType == CompanyType.CIDERPAY){
            return R.style.CiderTheme;
        }else if(this.companyType == CompanyType.PAYAPPLITE){
            return R.style.PayappLiteTheme;
        }else if(this.companyType == CompanyType.NONGHYEOB){
            return R.style.NonghyeobTheme;
        }else if(this.companyType == CompanyType.UDPAY){
            return R.style.UdPayTheme;
        }
        return 0;
    }

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * Types without their own branch get the same number as the default type.
     */
    public String getCustomerServicePhone() {
        if(this.companyType == CompanyType.CIDERPAY){
            return "0000-0001";
        }else if(this.companyType == CompanyType.UDPAY){
            return "0000-0002";
        }else if(this.companyType == CompanyType.PAYAPPLITE){
            return "0000-0003";
        }else{
            return "0000-0001";
        }
    }

    public int getThemeColor(int id) {
        // Resolves the ThemeColor attributes against the context's current theme; an index with no
        // colour set gives 0.
        TypedArray array = context.obtainStyledAttributes(R.styleable.ThemeColor);
        return array.getColor(id, 0);
    }

    /** The theme colour at a ThemeColor index, as some screens call getThemeColor. */
    public int getColor(int id) {
        return getThemeColor(id);
    }

}
