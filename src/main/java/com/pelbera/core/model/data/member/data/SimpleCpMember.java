/*
 * A reduced view of a member that holds its ID, type, lineage tree and contact fields. It is
 * either created empty, for JSON binding through the no-arg constructor, or copied from a full
 * CpMember.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.CpMemberTree;
import com.pelbera.core.model.types.CpMemberType;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown=true)
public class SimpleCpMember {
    private String           memberID; //회원 고유번호
    private CpMemberType     memberType; //회원타입

    // 회원계보
    private CpMemberTree    tree; //회원 계보

    // 회원정보
    private String          memberName; //이름
    private String          email; //이메일 주소
    private String          mobile;

    /**
     * Reads name, email and mobile through member.getInfo(), so a null member or null info throws
     * NullPointerException. The mobile number is copied here although it has no comment of its
     * own.
     */
    public SimpleCpMember(CpMember member) {
        memberID = member.getMemberID(); //회원 고유번호
        memberType = member.getMemberType(); //회원타입
        tree = member.getTree(); //회원 계보
        memberName = member.getInfo().getMemberName(); //이름
        email = member.getInfo().getEmail(); //이메일 주소
        mobile = member.getInfo().getMobile();
      }
}
