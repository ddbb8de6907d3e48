package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.member.data.CpMemberContainer;

/**
 * REST calls of the Reseller endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestResellerApi {
    CpMemberContainer getMemberContainer(String memberID);
}
