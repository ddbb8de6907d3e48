/*
 * Summarises a batch operation as success and failure counts, an error message and a list of
 * result strings; unknown JSON properties are ignored.
 */
package com.pelbera.core.model.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestMultiProcessResult {
    int successCnt;
    int failCnt;

    String errorMessage;

    /**
     * Null until set; the setter stores the caller's list reference.
     */
    List<String> resultValues;

    public List<String> getResultValues() {
        return resultValues;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
     */
    public RestMultiProcessResult setResultValues(List<String> resultValues) {
        this.resultValues = resultValues;
        return this;
    }

    public int getSuccessCnt() {
        return successCnt;
    }

    public void setSuccessCnt(int successCnt) {
        this.successCnt = successCnt;
    }

    public int getFailCnt() {
        return failCnt;
    }

    public void setFailCnt(int failCnt) {
        this.failCnt = failCnt;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
