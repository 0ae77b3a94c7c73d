/*
 * Event pairing an int code with a string value.
 */
package com.evveza.common.eventbus;

public class BusStringEvent {
    public int code;
    public String value;

    public BusStringEvent(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
