/*
 * Pairs a member container with its base policy so both bind from one JSON object, skipping
 * unknown properties.
 */
package com.pelbera.core.model.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.data.BasePolicy;
import com.pelbera.core.model.data.member.data.CpMemberContainer;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class CpMemberContAndPolicy {
    CpMemberContainer container;
    BasePolicy basePolicy;
}
