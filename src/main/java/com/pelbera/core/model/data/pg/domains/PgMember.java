/*
 * Gateway settings tied to a member, adding its id and memberID to the inherited fields.
 */
package com.pelbera.core.model.data.pg.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.pg.base.PgCommonBase;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PgMember extends PgCommonBase {
  private String id;
  private String memberID;
}
