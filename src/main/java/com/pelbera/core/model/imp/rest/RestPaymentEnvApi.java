/*
 * Reads and updates the payment environment of the current member, which the implementation
 * addresses as /members/me rather than by ID.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.member.data.CpMemberPaymentEnv;
import com.pelbera.core.model.result.SeApiResult;

/**
 * REST calls of the PaymentEnv endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestPaymentEnvApi {
    CpMemberPaymentEnv getCpMemberPaymentEnv();
    SeApiResult updateCpMemberPaymentEnv(CpMemberPaymentEnv data);
}
