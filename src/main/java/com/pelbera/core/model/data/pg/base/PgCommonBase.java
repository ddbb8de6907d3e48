/*
 * Holds the gateway type, pay method, pay way, mid, a list of key/value meta entries and two fees,
 * all inherited by PgCommon and PgMember.
 */
package com.pelbera.core.model.data.pg.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.model.data.payment.types.PgType;
import com.pelbera.core.model.data.pg.embed.MetaInfo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order, which PgCommon's constructor
 * follows.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PgCommonBase {
  private PgType pgType;
  private PayMethod payMethod;
  private PayWayType payWayType;

  private String mid;
  private List<MetaInfo> metaInfos;

  /**
   * Boxed, so an absent fee stays null rather than zero.
   */
  private Float offerFee;
  private Float cpFee;

}
