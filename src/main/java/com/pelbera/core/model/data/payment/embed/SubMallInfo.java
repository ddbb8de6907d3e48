/*
 * Names a sub-merchant by ID and store name; setters chain by returning the object, and the
 * all-field constructor takes ID first, then name.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class SubMallInfo {
    private String subMemberID;
    //하위 가맹점이름
    private String subStoreName;
}
