/*
 * Carries a title and content pair as plain data, ignoring unknown JSON fields.
 */
package com.pelbera.core.model.data.memberSub.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestSiReqData {
    private String title;
    private String content;
}
