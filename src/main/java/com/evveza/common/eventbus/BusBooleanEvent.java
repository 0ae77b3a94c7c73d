/*
 * Event pairing an int code with a boolean success flag.
 */
package com.evveza.common.eventbus;

public class BusBooleanEvent {
    public int code;
    public boolean success;

    public BusBooleanEvent(int code, boolean success) {
        this.code = code;
        this.success = success;
    }
}
