/*
 * Declares four join-in path constants, API, APP, ADMIN and WEB, which carry no data.
 */
package com.pelbera.core.model.types;

public enum JoinInPath {
    API, APP, ADMIN, WEB,
}
