package com.pelbera.core.model.imp.rest;

/**
 * Login client; the token request itself is sent by LoginSvImp.
 */
public interface RestLoginApi {
}
