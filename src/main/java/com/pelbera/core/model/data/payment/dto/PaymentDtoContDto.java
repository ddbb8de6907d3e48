/*
 * Pairs one month-level CpPaymentAmountDto with a list of day-level ones; Jackson skips unknown
 * JSON properties when reading it.
 */
package com.pelbera.core.model.data.payment.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * CP 조회 배열 데이터
 * */
@Data @ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentDtoContDto {

	private CpPaymentAmountDto month;

	private List<CpPaymentAmountDto> days;
}
