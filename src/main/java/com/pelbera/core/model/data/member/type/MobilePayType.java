/*
 * Mobile payment kinds, physical goods or content, each holding a Korean title that is set once in
 * the constructor.
 */
package com.pelbera.core.model.data.member.type;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum MobilePayType {

    REAL("실물"),
    CONTENT("컨텐츠");

    private final String title;

    MobilePayType(String title){
        this.title = title;
    }

}
