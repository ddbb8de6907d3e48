/*
 * Holds a company's registration, contact and bank details plus its type; Lombok's chained
 * accessors make each setter return the object.
 */
package com.pelbera.core.model.data.system;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.appToApp.CompanyType;

import java.util.Date;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Unknown JSON keys are skipped when reading, so extra fields don't fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
@Accessors(chain = true)
public class CompanyInfo {

  private String id;
  private Date regDate;
  private String companyName;
  private String url;
  private String ceoName;
  private String companyNum;
  private String tel;
  private String addr;
  private String bankName;
  private String bankOwnerName;
  private String bankNum;
  private String type1; // 업태
  private String type2; // 업종
  private CompanyType companyType;

}
