/*
 * A single process-wide instance holds the channel string; the volatile field lets a value set on
 * one thread be seen by other threads.
 */
package com.evveza.adreader.util.cache;

/**
 * The install channel of this run.
 */
public class ChannelCache {
    private static final ChannelCache INSTANCE = new ChannelCache();

    private volatile String channel;

    public static ChannelCache getInstance() {
        return INSTANCE;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
