/*
 * Holds one member record as a Lombok bean whose chained setters return the object, and which
 * Jackson reads while dropping unknown JSON properties instead of failing. Most data sits in
 * nested objects such as info and company. Three checks read those objects to report whether
 * required contact or company fields are missing. Each check tests every field for null first, so
 * the later isEmpty() calls cannot throw on a missing value.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.CpMemberAdjust;
import com.pelbera.core.model.data.embed.CpMemberAuth;
import com.pelbera.core.model.data.embed.CpMemberCompany;
import com.pelbera.core.model.data.embed.CpMemberFee;
import com.pelbera.core.model.data.embed.CpMemberFranch;
import com.pelbera.core.model.data.embed.CpMemberInfo;
import com.pelbera.core.model.data.embed.CpMemberInpath;
import com.pelbera.core.model.data.embed.CpMemberPersonal;
import com.pelbera.core.model.data.embed.CpMemberTree;
import com.pelbera.core.model.data.embed.CpUdiaInfo;
import com.pelbera.core.model.data.embed.LastLoginInfo;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.member.embed.CpMemberBusiness;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.model.types.CpMemberType;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpMember {
    private String id;

    private String memberID; //아이디
    private CpMemberType memberType;
    private CpMemberTree tree;
    private BusinessType businessType;
    private CpMemberInfo info;
    private CpMemberFranch franch;
    private CpMemberPersonal personal;
    private CpMemberCompany company;
    private LastLoginInfo loginInfo; //최근 로그인 정보
    private RegModDate regModDate;
    private CpMemberFee memberFee;
    private boolean active;

    private CpMemberAuth auth;

    private CpMemberAdjust adjust;

    private CpMemberInpath inpath;

    private CpUdiaInfo udiaInfo;

    private CpmServiceState serviceState;//서비스 상태값.

    private BankInfo bankInfo;

    private CpMemberBusiness business;

    private CpMemberPaymentOpt paymentOpt; //	계약 결제 지불 정보

    /**
     * True when the member name, email, mobile or service type in info is null or empty; info
     * itself must be set, since its getters are called directly. For example, info with all four
     * filled gives false, but a null memberName alone gives true.
     */
    public Boolean isPersonalCpMemberInfoEmpty() {
        if (getInfo().getMemberName() == null
                || getInfo().getEmail() == null
                || getInfo().getMobile() == null
                || getInfo().getServiceType() == null) return true;

        if (getInfo().getMemberName().isEmpty()
                || getInfo().getEmail().isEmpty()
                || getInfo().getMobile().isEmpty()
                || getInfo().getServiceType().isEmpty()) return true;

        return false;
    }

    /**
     * Same two-pass check on company: true if the CEO name, company number, company name or
     * company telephone is null or empty, and company must not be null.
     */
    public Boolean isCompanyInfoEmpty() {
        if(getCompany().getCeoName() == null
                || getCompany().getCompanyNo() == null
                || getCompany().getCompanyName() == null
                || getCompany().getCompanyTel() == null)
           return true;

        if(getCompany().getCeoName().isEmpty()
                || getCompany().getCompanyNo().isEmpty()
                || getCompany().getCompanyName().isEmpty()
                || getCompany().getCompanyTel().isEmpty())
           return true;

        return false;
    }

    /**
     * Like the personal check but without the member name. For example, info with email, mobile
     * and service type filled but memberName null gives false here, while
     * isPersonalCpMemberInfoEmpty gives true.
     */
    public Boolean isMemberInfoEmpty(){
        if(getInfo().getEmail() == null
                || getInfo().getMobile() == null
                || getInfo().getServiceType() == null)
             return true;

        if(getInfo().getEmail().isEmpty()
                || getInfo().getMobile().isEmpty()
                || getInfo().getServiceType().isEmpty())
            return true;

        return false;
    }
}
