/*
 * Holds a login request's grant type, client id, scope and credentials, using snake-case names.
 */
package com.pelbera.core.model.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginData {
    private String grant_type;
    private String client_id;
    private String scope;
    private String username;
    private String password;
}
