package com.pelbera.core.model.data.memberSub.serachData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.search.SearchDataForMongo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <pre>
 * 프로젝트 : udid
 * 파일명 : CpMemberSubSearchData
 * </pre>
 * <p>
 * 검색을 위한 데이터 모델 입니다.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString(callSuper = false)
public class CpMemberSubSearchData extends SearchDataForMongo {

    // 검색하고 싶은 멤버의 아이디
    private String memberIDLike;

    // 검색하고 싶은 멤버의 이름
    private String name;

    // 검색하고 싶은 상위 멤버의 아이디
    private String parentMemberID;

    // 검색하고 싶은 활성화 상태
    private Boolean useEnable;

    // 검색하고 싶은 메인 멤버 상태
    private Boolean mainAuth;

}
