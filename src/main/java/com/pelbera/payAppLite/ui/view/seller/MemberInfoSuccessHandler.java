/*
 * Second step of the seller-info load: for each profile field the container lacks, shows an input
 * and attaches a listener that fills modifyMemberData; for each field already present, clears its
 * missing flag. Business type decides which personal-only and company-only fields are checked, and
 * flags for fields that do not apply to the type are cleared outright.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class MemberInfoSuccessHandler implements ResultHandler<CpMemberContainer> {

    final CpMemberSuccessHandler parent;

    MemberInfoSuccessHandler(CpMemberSuccessHandler parent) {
        this.parent = parent;
    }

    @Override
    public void success(CpMemberContainer value) {
        // Address data is copied unconditionally; getDetail() must be non-null or this throws
        // before any input is set up.
        this.parent.sellerInfo.modifyMemberData.setAddrInfo(value.getDetail().getAddrInfo());
        // Null and empty strings both count as missing, here and in every check below.
        if(value.getCpMember().getInfo().getEmail() == null || value.getCpMember().getInfo().getEmail().isEmpty()){
            this.parent.sellerInfo.companyNameInput.setVisibility(View.VISIBLE);
            this.parent.sellerInfo.companyNameInput.setupInput(this.parent.sellerInfo.context, EditTextViewGroup.InputType.EMAIL, new EmailInputListener(this));
        }else{
            this.parent.sellerInfo.nameMissing = false;
        }
        if(value.getCpMember().getBusinessType() == BusinessType.PERSONAL) {
            if(value.getCpMember().getInfo().getMemberName() == null || value.getCpMember().getInfo().getMemberName().isEmpty()){
                this.parent.sellerInfo.ownerNameInput.setVisibility(View.VISIBLE);
                this.parent.sellerInfo.ownerNameInput.setupInput(this.parent.sellerInfo.context, EditTextViewGroup.InputType.TEXT, new MemberNameInputListener(this));
            }else{
                this.parent.sellerInfo.phoneMissing = false;
            }
        }else{
            // Any type other than PERSONAL clears phoneMissing, because the member-name input is
            // set up only for personal members.
            this.parent.sellerInfo.phoneMissing = false;
        }
        // A missing service type only reveals phoneLayout; no listener is attached here, and
        // taxTypeMissing keeps its prior value until ServiceTypeDismissListener sets it.
        if(value.getCpMember().getInfo().getServiceType() == null || value.getCpMember().getInfo().getServiceType().isEmpty()){
            this.parent.sellerInfo.phoneLayout.setVisibility(View.VISIBLE);
        }else{
            this.parent.sellerInfo.taxTypeMissing = false;
        }
        // Example: a COMPANY member with a CEO name and number but no company name or phone clears
        // companyNameMissing and accountMissing, and shows bizNumberInput and addressDetailInput
        // with their listeners.
        if(value.getCpMember().getBusinessType() == BusinessType.COMPANY) {
            if(value.getCpMember().getCompany().getCeoName() == null || value.getCpMember().getCompany().getCeoName().isEmpty()){
                this.parent.sellerInfo.bankInput.setVisibility(View.VISIBLE);
                this.parent.sellerInfo.bankInput.setupInput(this.parent.sellerInfo.context, EditTextViewGroup.InputType.TEXT, new CeoNameInputListener(this));
            }else{
                this.parent.sellerInfo.companyNameMissing = false;
            }

            if(value.getCpMember().getCompany().getCompanyNo() == null || value.getCpMember().getCompany().getCompanyNo().isEmpty()){
                this.parent.sellerInfo.taxInput.setVisibility(View.VISIBLE);
                this.parent.sellerInfo.taxInput.setupInput(this.parent.sellerInfo.context, EditTextViewGroup.InputType.BUSINESSSTORE_NUMBER, new CompanyNoInputListener(this));
            }else{
                this.parent.sellerInfo.accountMissing = false;
            }
            if(value.getCpMember().getCompany().getCompanyName() == null || value.getCpMember().getCompany().getCompanyName().isEmpty()){
                this.parent.sellerInfo.bizNumberInput.setVisibility(View.VISIBLE);
                this.parent.sellerInfo.bizNumberInput.setupInput(this.parent.sellerInfo.context, EditTextViewGroup.InputType.TEXT, new CompanyNameInputListener(this));
            }else{
                this.parent.sellerInfo.taxMissing = false;
            }
            if(value.getCpMember().getCompany().getCompanyTel() == null || value.getCpMember().getCompany().getCompanyTel().isEmpty()){
                this.parent.sellerInfo.addressDetailInput.setVisibility(View.VISIBLE);
                this.parent.sellerInfo.addressDetailInput.setupInput(this.parent.sellerInfo.context, EditTextViewGroup.InputType.TEL, new CompanyTelInputListener(this));
            }else{
                this.parent.sellerInfo.bizNumberMissing = false;
            }
        }else{
            // Non-company members clear all four company flags, so those flags never stay set for
            // them.
            this.parent.sellerInfo.companyNameMissing = false;
            this.parent.sellerInfo.accountMissing = false;
            this.parent.sellerInfo.taxMissing = false;
            this.parent.sellerInfo.bizNumberMissing = false;
        }

    }

}
