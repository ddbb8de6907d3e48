/*
 * States a request can be in: requested, completed, rejected, released, cancelled, paused or
 * errored.
 */
package com.pelbera.core.model.data.member.type;

public enum RpStateType {
    REQUEST, COMPLETE, REJECT,RELEASE,CANCEL,PAUSE,ERROR
}
