/*
 * Groups three image sources in one bean: an upload file, a numbered link image and a plain
 * attached file. Setters return the object so calls can be chained, and unknown JSON properties
 * are ignored.
 */
package com.pelbera.core.model.data.member.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.common.data.UploadFile;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true, fluent = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkImage {

    /**
     * 업로드 파일 설명
     */
    private UploadFile uploadFile;

    /**
     * 동적샵 업로드 링크 이미지
     */
    private LinkImageList linkImageList;

    /**
     * 일반적인 파일 업로드
     */
    private SimpleAttachFile simpleAttachFile;

}
