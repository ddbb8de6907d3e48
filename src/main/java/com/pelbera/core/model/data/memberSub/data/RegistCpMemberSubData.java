/*
 * Builds the data for registering a sub-account, either from scratch through chained setters or by
 * copying an existing CpMemberSub and then adding a password.
 */
package com.pelbera.core.model.data.memberSub.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.RegModDate;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class RegistCpMemberSubData {
    private String memberID;
    private String cpMemberMaster;
    private String name;
    /**
     * CpMemberSub has no password field, so this stays null after the copy constructor until
     * setPasswd is called.
     */
    private String passwd;
    private String memo;
    private boolean useEnable;
    private boolean mainAuth;
    private boolean cancelAuth;
    private RegModDate regModDate;

    /**
     * Copies every CpMemberSub field except id, so the result has no identifier; the RegModDate
     * reference is shared rather than copied, and a null argument throws NullPointerException.
     */
    public RegistCpMemberSubData(CpMemberSub data) {
        memberID = data.getMemberID();
        cpMemberMaster = data.getCpMemberMaster();
        name = data.getName();
        memo = data.getMemo();
        useEnable = data.isUseEnable();
        mainAuth = data.isMainAuth();
        cancelAuth = data.isCancelAuth();
        regModDate = data.getRegModDate();
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * RegistCpMemberSubData(sub).setPasswd(p).setMemo(m).
     */
    public RegistCpMemberSubData setMemberID(String memberID) {
        this.memberID = memberID;
        return this;
    }

    public RegistCpMemberSubData setCpMemberMaster(String cpMemberMaster) {
        this.cpMemberMaster = cpMemberMaster;
        return this;
    }

    public RegistCpMemberSubData setName(String name) {
        this.name = name;
        return this;
    }

    public RegistCpMemberSubData setPasswd(String passwd) {
        this.passwd = passwd;
        return this;
    }

    public RegistCpMemberSubData setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    public RegistCpMemberSubData setUseEnable(boolean useEnable) {
        this.useEnable = useEnable;
        return this;
    }

    public RegistCpMemberSubData setMainAuth(boolean main_auth) {
        this.mainAuth = main_auth;
        return this;
    }

    public RegistCpMemberSubData setCancelAuth(boolean cancel_auth) {
        this.cancelAuth = cancel_auth;
        return this;
    }

    public RegistCpMemberSubData setRegModDate(RegModDate regModDate) {
        this.regModDate = regModDate;
        return this;
    }
}
