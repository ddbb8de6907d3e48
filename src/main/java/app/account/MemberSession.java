/*
 * Holds the signed-in member and an optional sub-member, and answers who is acting and what they
 * may do. A session with a member and no sub-member counts as member-only, and isAuthCancelled,
 * isMainAuthorized and isUseEnabled all return true for it. With a sub-member, the answers come
 * from the sub-member's own flags. The login token is kept AES-encrypted in the server-URL
 * preferences, which a subclass must assign before the token methods run.
 */
package app.account;

import app.prefs.ServerUrlPrefs;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.lib.AESCrypt;
import com.pelbera.core.model.types.BusinessType;

public class MemberSession {
    ServerUrlPrefs serverUrlPrefs;
    private CpMember member;
    private CpMemberSub memberSub;

    public void setMember(CpMember member) {
        this.member = member;
    }

    public CpMemberSub getMemberSub() {
        return memberSub;
    }

    /**
     * A sub-member without a name yields the empty string, and so does a session with neither a
     * member nor a sub-member.
     */
    public String getMemberId(){
        if(isMemberOnly()){
            return this.member.getMemberID();
        }else if(this.memberSub != null && this.memberSub.getName()!= null){
            return memberSub.getMemberID();
        }else{
            return "";
        }
    }

    public String getMemberName2(){
        if(isMemberOnly()){
            return this.member.getInfo().getMemberName();
        }else if(this.memberSub != null && this.memberSub.getName()!= null){
            return memberSub.getName();
        }else{
            return "";
        }
    }

    public String getDecryptedToken(){
        // If decryption throws, the stack trace is printed and the stored value is returned as it
        // was read.
        String decryptedToken = this.serverUrlPrefs.getToken().get();
        try {
            decryptedToken = AESCrypt.decrypt(decryptedToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedToken;
    }



    public boolean isAuthCancelled(){
        if(isMemberOnly()) return true;
        if(memberSub != null){
            return memberSub.isCancelAuth();
        }else{
            return false;
        }
    }

    /**
     * Expects a member to be set, since the business type is read from it directly.
     */
    public boolean isCompany() {
        return member.getBusinessType() == BusinessType.COMPANY;
    }

    /** Whether the member's settlement (adjust) data is loaded. */
    public boolean hasAdjust() {
        return member != null && member.getAdjust() != null;
    }

    public boolean isMemberOnly(){
        return this.member != null && this.memberSub == null;
    }

    public boolean isMainAuthorized() {
        if(isMemberOnly()) return true;
        if(memberSub != null){
            return memberSub.isMainAuth();
        }else{
            return false;
        }
    }

    /**
     * Apart from the member-only case, this returns the sub-member's use flag unchanged, and false
     * when there is no sub-member at all.
     */
    public boolean isUseEnabled() {
        if(isMemberOnly()) return true;
        if(memberSub == null){
            return false;
        }else{
            if (!memberSub.isUseEnable()) {
                return memberSub.isUseEnable();
            }else{
                return true;
            }
        }
    }

    public void clear(){
        this.serverUrlPrefs.getToken().put(null);
        this.member = null;
        this.memberSub = null;
    }

    public void setMemberSub(CpMemberSub memberSub) {
        this.memberSub = memberSub;
    }

    public CpMember getMember() {
        return member;
    }

    public void setToken(String token) {
        String encryptedToken = token;
        try {
            // A null token skips encryption and is stored as null; if encryption throws, nothing
            // is stored.
            if(token != null) {
                encryptedToken = AESCrypt.encrypt(token);
            }
            this.serverUrlPrefs.getToken().put(encryptedToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
