package com.pelbera.core.model.data.memberSub.serachData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.search.SearchDataForMongo;
import com.pelbera.core.model.types.PaymentSortType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <pre>
 * 프로젝트 : udid
 * 파일명 : CpMemberSubPaymentSearchData
 * </pre>
 * <p>
 * 검색을 위한 데이터 모델 입니다.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString(callSuper = true)
public class CpMemberSubPaymentSearchData extends SearchDataForMongo {

    // 검색할 멤버의 아이디
    private String memberIDLike;

    // 검색할 멤버의 이름
    private String name;

    // 검색할 상위의 멤버의 아이디
    private String parentMemberID;

    // 활성화 되어 있는 지
    private Boolean useEnable;

    // 메인 멤버 인가
    private Boolean mainAuth;

    // 검색하려는 타입
    private PaymentSortType paymentSortType;

    /**
     * <pre>
     * 메소드명 : setMemberIDLike
     * </pre>
     *
     * @param memberIDLike
     * <pre>
     * 검색할 멤버의 아이디
     * </pre>
     *
     * @return CpMemberSubPaymentSearchData
     * @see CpMemberSubPaymentSearchData
     */
    public CpMemberSubPaymentSearchData setMemberIDLike(String memberIDLike) {
        // Returning this overrides the void setter Lombok's @Data would generate, so calls can be
        // chained; Jackson still binds the JSON property through this method.
        this.memberIDLike = memberIDLike;
        return this;
    }

    /**
     * <pre>
     * 메소드명 : setName
     * </pre>
     *
     * @param name
     * <pre>
     * 검색할 멤버의 이름
     * </pre>
     *
     * @return CpMemberSubPaymentSearchData
     * @see CpMemberSubPaymentSearchData
     */
    public CpMemberSubPaymentSearchData setName(String name) {
        // Chainable like the other setters; a null name leaves this criterion unset rather than
        // matching empty names.
        this.name = name;
        return this;
    }

    /**
     * <pre>
     * 메소드명 : setParentMemberID
     * </pre>
     *
     * @param parentMemberID
     * <pre>
     * 검색할 상위의 멤버의 아이디
     * </pre>
     *
     * @return CpMemberSubPaymentSearchData
     * @see CpMemberSubPaymentSearchData
     */
    public CpMemberSubPaymentSearchData setParentMemberID(String parentMemberID) {
        // Stored as given; no trimming or blank check happens here, so an empty string is kept as
        // an empty value.
        this.parentMemberID = parentMemberID;
        return this;
    }

    /**
     * <pre>
     * 메소드명 : setUseEnable
     * </pre>
     *
     * @param useEnable
     * <pre>
     * 활성화 되어 있는 지
     * </pre>
     *
     * @return CpMemberSubPaymentSearchData
     * @see CpMemberSubPaymentSearchData
     */
    public CpMemberSubPaymentSearchData setUseEnable(Boolean useEnable) {
        // Boolean rather than boolean so null can mean the state was not given, distinct from
        // false.
        this.useEnable = useEnable;
        return this;
    }

    /**
     * <pre>
     * 메소드명 : setMainAuth
     * </pre>
     *
     * @param mainAuth
     * <pre>
     * 메인 멤버 인 지
     * </pre>
     *
     * @return CpMemberSubPaymentSearchData
     * @see CpMemberSubPaymentSearchData
     */
    public CpMemberSubPaymentSearchData setMainAuth(Boolean mainAuth) {
        // Boxed for the same reason as useEnable: null means no value was supplied, not false.
        this.mainAuth = mainAuth;
        return this;
    }

    /**
     * <pre>
     * 메소드명 : setPaymentSortType
     * </pre>
     *
     * @param paymentSortType
     * <pre>
     * 검색하려는 타입
     * </pre>
     *
     * @return CpMemberSubPaymentSearchData
     * @see CpMemberSubPaymentSearchData
     */
    public CpMemberSubPaymentSearchData setPaymentSortType(PaymentSortType paymentSortType) {
        // equals and hashCode include the inherited SearchDataForMongo fields because of callSuper
        // = true, so two searches differing only in base fields compare unequal.
        this.paymentSortType = paymentSortType;
        return this;
    }
}
