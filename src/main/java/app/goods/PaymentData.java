/*
 * Carries the payment options attached to a checkout: company type, the halbu value, phone and pay
 * sub-method. PaymentDataSingleton fills it from incoming payment requests and swaps in a fresh
 * instance on reset. equals, hashCode and toString read the fields through the getters.
 */
package app.goods;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.payment.types.PaySubMethod;

public class PaymentData {
    CompanyType companyType;
    /**
     * Starts at 1, and reset puts 1 back.
     */
    Integer halbu = 1;

    public void setCompanyType(CompanyType companyType) {
        this.companyType = companyType;
    }

    public void setHalbu(Integer halbu) {
        this.halbu = halbu;
    }

    public void setPaySubMethod(PaySubMethod paySubMethod) {
        this.paySubMethod = paySubMethod;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    String phone;
    PaySubMethod paySubMethod;

    public PaymentData() {

    }

    /**
     * Clears only halbu and phone; companyType and paySubMethod keep their values.
     */
    public void reset(){
        this.halbu = 1;
        this.phone = null;

    }

    /**
     * equals asks the other object to accept this one too, so a subclass overriding canEqual can
     * refuse plain PaymentData and keep equals symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof PaymentData;
    }



    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentData)) return false;
        final PaymentData other = (PaymentData) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$companyType = this.getCompanyType();
        final Object other$companyType = other.getCompanyType();
        if (this$companyType == null ? other$companyType != null : !this$companyType.equals(other$companyType))
            return false;
        final Object this$halbu = this.getCardQuota();
        final Object other$halbu = other.getCardQuota();
        if (this$halbu == null ? other$halbu != null : !this$halbu.equals(other$halbu)) return false;
        final Object this$phone = this.getMobile();
        final Object other$phone = other.getMobile();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$paySubMethod = this.getPaySubMethod();
        final Object other$paySubMethod = other.getPaySubMethod();
        if (this$paySubMethod == null ? other$paySubMethod != null : !this$paySubMethod.equals(other$paySubMethod))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields as equals, in order, as result*59 + hash with 43 for null, so
        // equal objects hash alike; e.g. a null companyType first gives 1*59+43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $companyType = this.getCompanyType();
        result = result * PRIME + ($companyType == null ? 43 : $companyType.hashCode());
        final Object $halbu = this.getCardQuota();
        result = result * PRIME + ($halbu == null ? 43 : $halbu.hashCode());
        final Object $phone = this.getMobile();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $paySubMethod = this.getPaySubMethod();
        result = result * PRIME + ($paySubMethod == null ? 43 : $paySubMethod.hashCode());
        return result;
    }

    public CompanyType getCompanyType() {
        return this.companyType;
    }

    /** The installment months set by setHalbu, as the payment requests call it. */
    public Integer getCardQuota() {
        return this.halbu;
    }


    public PaySubMethod getPaySubMethod() {
        return this.paySubMethod;
    }

    /** The customer's phone set by setPhone, as the payment requests call it. */
    public String getMobile() {
        return this.phone;
    }

    /**
     * Labels the getter values with the field names, so halbu and phone appear under those names.
     */
    public String toString() {
        return "PaymentData(companyType=" + this.getCompanyType() + ", halbu=" + this.getCardQuota() + ", phone=" + this.getMobile() + ", paySubMethod=" + this.getPaySubMethod() + ")";
    }
}
