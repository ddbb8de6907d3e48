/*
 * JSON-bound result whose success flag is the string "Y" or "N"; Lombok generates accessors and
 * unknown JSON properties are ignored.
 */
package com.pelbera.core.model.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppResult {

    String success = "N";
    String message = "";
    String errCode = "";

    private String val1;
    private String val2;
    public boolean isSuccess() {
        // Only an exact "Y" counts, and the default is "N", so a result without a success field
        // reads as failed.
        return success.equals("Y");
    }
    public void fail(String msg){
        success = "N";
        message = msg;
    }
    public void success(String msg){
        success = "Y";
        message = msg;

    }
}
