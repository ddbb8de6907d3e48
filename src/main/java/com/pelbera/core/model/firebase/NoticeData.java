/*
 * Notice entry mapped by Jackson, ignoring unknown fields, holding a key, an on/off flag and its
 * link images.
 */
package com.pelbera.core.model.firebase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class NoticeData {
    String key;
    boolean use;
    List<LinkImageData> linkImageData;
}
