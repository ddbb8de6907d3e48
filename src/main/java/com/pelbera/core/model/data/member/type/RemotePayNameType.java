/*
 * Sources of the name used for a remote payment: the service name, the seller name, or a directly
 * entered one.
 */
package com.pelbera.core.model.data.member.type;

public enum RemotePayNameType {
    SERVICE_NAME,SELLER_NAME,DIRECT
}
