package com.pelbera.core.model.firebase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * Extra fields in stored image-link records are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class LinkImageData{
    String imageUrl;
    String linkUrl;
    // 안드로이드 url
    String androidLinkUrl;
    // 아이폰 url
    String iosLinkUrl;
    // 링크 타입
    String linkType;
    // 앱 이동 타입
    String appMoveType;
    // 공지팝업 타입
    String popupType;
    String text;
    /**
     * Order is held as a string, so sorting on it compares text, not numbers.
     */
    String order;
    boolean use;
}
