/*
 * Adds a payment fee map keyed by string to the member-and-policy pair. Equality compares only
 * that map.
 */
package com.pelbera.core.model.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class CpMemberContWithFee extends CpMemberContAndPolicy  {
    Map<String, Double> paymentFee;


}
