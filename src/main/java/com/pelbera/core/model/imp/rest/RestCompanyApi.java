/*
 * Declares the single read of company information by company ID.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.system.CompanyInfo;

/**
 * REST calls of the Company endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestCompanyApi {
    CompanyInfo getCompanyInfo(String cpId);
}
