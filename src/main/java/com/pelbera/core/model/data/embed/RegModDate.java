/*
 * Holds a record's registration and last-modified timestamps; the factories start both at the same
 * instant, and chainable setters change them afterwards.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegModDate {

    private Date regDate; // 등록 일시

    private Date modDate; // 최근 수정 일시

    public static RegModDate makeToday() {
        // Both fields get this same Date object, here and in makeDate, so calling setTime on one
        // also changes the other.
        Date regModDate = new Date();
        return new RegModDate(regModDate, regModDate);
    }

    public static RegModDate makeDate(Date regModDate) {
        return new RegModDate(regModDate, regModDate);
    }

}
