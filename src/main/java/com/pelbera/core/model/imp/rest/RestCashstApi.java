/*
 * Declares the one read of a Cashst record by its ID.
 */
package com.pelbera.core.model.imp.rest;

import com.pelbera.core.model.data.cash.Cashst;

/**
 * REST calls of the Cashst endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestCashstApi {
    Cashst getCashst(String id);
}
