/*
 * Holds the data for modifying a member: core member info, the franchise type, personal details,
 * and business details with a bank account, an address and a seller image URL. Lombok generates
 * getters, setters, toString and value-based equals/hashCode. When this is read from JSON, unknown
 * properties are skipped.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.AddrInfo;
import com.pelbera.core.model.data.embed.CpMemberCompany;
import com.pelbera.core.model.data.embed.CpMemberInfo;
import com.pelbera.core.model.data.embed.CpMemberPersonal;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.types.MemberFranch;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Because of chain = true, each setter returns this, so calls can be chained, e.g. new
 * ModifyCpMemberData().setInfo(i).setFranchType(t).
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ModifyCpMemberData {
    // 수정데이터
    private CpMemberInfo          info; //회원정보

    // 회원구분
    private MemberFranch          franchType; //가맹점 구분자

    // 개인회원
    private CpMemberPersonal      personal;//개인회원정보

    // 사업자회원
    private CpMemberCompany       company; //사업자 정보
    private BankInfo              bankInfo; //사업자 정보용 계좌정보
    private AddrInfo              addrInfo; //사업자 정보용 주소 정보
    private String                sellerImg; //판매자 이미지 URL
}
