/*
 * Holds filter values for a payment search as plain fields, adding to those inherited from
 * SearchDataForMongo; Lombok generates the accessors, equality and string form, so the class has
 * no hand-written logic.
 */
package com.pelbera.core.model.data.payment.searchData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.AppRequestType;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.search.SearchDataForMongo;

import java.util.List;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
public class CpPaymentSearchData extends SearchDataForMongo {
  private String memberID;
  private String memberIDLike;
  private String approvalNo;
  private String memberName;
  private String cardNum;
  private String customerMobile;

  private PayWayType payWayType;
  private PaySubMethod paySubMethod;
  private PaymentState state;

  private String goodName;

  private AppRequestType requestType;
  private String uniqueStr;
  private String adjustFileID;
  private String realAdTargetStartDate;
  private String realAdTargetEndDate;
  private PaymentAdjustState paymentAdjustState;
  private List<PaymentAdjustState> paymentAdjustStateIn;
  private PaymentHostType hostType;
  private String subMemberID;
  private String deleMemberID;
  private List<PayMethod> payMethods;
}
