/*
 * Holds token response fields named as in OAuth2, all as plain strings including expires_in;
 * Lombok adds accessors and unknown JSON fields are ignored.
 */
package com.pelbera.core.model.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResult {
    String access_token;
    String token_type;
    String refresh_token;
    String expires_in;
    String scope;
    String jti;
}
