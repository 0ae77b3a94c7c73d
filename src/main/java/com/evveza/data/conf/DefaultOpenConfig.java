package com.evveza.data.conf;

/**
 * 默认打开书籍：是否已经请求过，经 ServiceLocator 取得并持久保存。
 */
public interface DefaultOpenConfig {
    boolean isDefaultOpenRequested();

    void setDefaultOpenRequested(boolean requested);
}
