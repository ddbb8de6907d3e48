/*
 * Holds a member's name, contact and service details as a Jackson-mapped bean whose Lombok setters
 * return void, so calls cannot be chained.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.types.TaxType;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = false)
public class CpMemberInfo {

    private String memberName; //업체명
    private String email;
    private String mobile;
    private String homepage;

    private String serviceType; //서비스종류
    private TaxType taxType;
}
