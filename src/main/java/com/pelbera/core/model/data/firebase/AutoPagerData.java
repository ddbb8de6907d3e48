/*
 * Carries one pager item as a numeric image value, a pair of image URLs, or an image with a string
 * map.
 */
package com.pelbera.core.model.data.firebase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.Map;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoPagerData {

    public AutoPagerData(int image) {
        this.image = image;
    }
    public AutoPagerData(String urlBgImage, String urlImage) {
        this.urlBgImage = urlBgImage;
        this.urlImage = urlImage;
    }
    public AutoPagerData(int image, Map<String, String> map) {
        this.image = image;
        this.map = map;
    }

    int image;
    String urlBgImage;
    String urlImage;
    Map<String, String> map;
}
