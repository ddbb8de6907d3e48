/*
 * Declares one call that submits a CpMemberInsuRequest and returns an SeApiResult.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.etc.CpMemberInsuRequest;
import com.pelbera.core.model.result.SeApiResult;

/**
 * REST calls of the Etc endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestEtcApi {
    SeApiResult reqCrefia(CpMemberInsuRequest crefiaInfo);
}
