/*
 * One key/value string pair; PgCommonBase keeps a list of them, where nothing stops duplicate
 * keys.
 */
package com.pelbera.core.model.data.pg.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MetaInfo {
  private String key;
  private String val;
}
