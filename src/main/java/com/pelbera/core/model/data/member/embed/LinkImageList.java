/*
 * Pairs an image's sequence number with the Android Bitmap holding the image; setters return the
 * object for chained calls.
 */
package com.pelbera.core.model.data.member.embed;

import android.graphics.Bitmap;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true, fluent = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkImageList {

    /**
     * 이미지 순번
     */
    private int num;

    /**
     * 실제 이미지
     */
    private Bitmap image;

}
