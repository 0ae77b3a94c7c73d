/*
 * The executor compares ordinals, so reordering these constants changes which tasks run first.
 */
package com.evveza.common.executor;

/**
 * 任务优先级，越靠后越先执行
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
