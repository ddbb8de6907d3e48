/*
 * Adds an id to the inherited gateway settings, with a constructor that fills every inherited
 * field and leaves id null.
 */
package com.pelbera.core.model.data.pg.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.model.data.payment.types.PgType;
import com.pelbera.core.model.data.pg.base.PgCommonBase;
import com.pelbera.core.model.data.pg.embed.MetaInfo;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-args constructor must be declared because the explicit constructor removes the default
 * one.
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PgCommon  extends PgCommonBase {
  private String id;

  public PgCommon(PgType pgType, PayMethod payMethod, PayWayType payWayType, String mid, List<MetaInfo> metaInfos, Float offerFee, Float cpFee) {
    super(pgType,payMethod,payWayType,mid,metaInfos,offerFee,cpFee);
  }

}
