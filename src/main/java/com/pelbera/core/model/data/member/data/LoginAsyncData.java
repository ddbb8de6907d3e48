/*
 * Bundles a username and password with a ResultHandler typed to AppResult, with Lombok accessors
 * and unknown JSON fields ignored.
 */
package com.pelbera.core.model.data.member.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginAsyncData {
    String username;
    String password;
    ResultHandler<AppResult> resultHandler;
}
