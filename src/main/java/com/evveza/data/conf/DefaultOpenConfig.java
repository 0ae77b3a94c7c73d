package com.evveza.data.conf;

/**
 * Whether the default book to open on first start was already asked for. Got through the config
 * locator; the stored implementation is DefaultOpenConfigImpl.
 */
public interface DefaultOpenConfig {

    boolean isDefaultOpenRequested();

    void setDefaultOpenRequested(boolean requested);
}
