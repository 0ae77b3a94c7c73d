/*
 * Carries a nullable Boolean, so subscribers must handle null as well as true and false.
 */
package com.evveza.adreader.service.event;

/**
 * 书架内容已变化
 */
public class ShelfUpdateEvent {
    public final Boolean updated;

    public ShelfUpdateEvent(Boolean updated) {
        this.updated = updated;
    }
}
