/*
 * Tracks whether a registration succeeded or failed, along with the failure message; success and
 * error set the two flags to opposite values, and init clears both.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpUdiaInfo {
    private boolean registUdia;
    
    private boolean errorUdia;
    private String errorMesage;
    
    public void success() {
        this.registUdia = true;
        this.errorUdia = false;
    }
    
    public void error(String msg) {
        this.registUdia = false;
        this.errorUdia = true;
        this.errorMesage = msg;
    }
    
    /**
     * Returns this so the reset can be chained onto creation; the message field is not touched.
     */
    public CpUdiaInfo init() {
        this.registUdia = false;
        this.errorUdia = false;
        return this;
    }
}
