/*
 * Declares the two leave-request calls for one member: reading the member's existing requests and
 * filing a new one with its reason.
 */
package com.pelbera.payAppLite.model.imp.rest;

import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.member.data.RegistMemberLeaveData;

/**
 * REST calls of the MemberLeave endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestMemberLeaveApi {
    SeApiResult memberLeaveList(String memberID);
    SeApiResult regist(String memberID, RegistMemberLeaveData registMemberLeaveData);
}
