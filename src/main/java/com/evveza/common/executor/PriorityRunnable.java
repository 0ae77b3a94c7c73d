/*
 * Runnable with a fixed priority that DefaultExecutorSupplier's pool reads when it queues the
 * task. Subclasses supply run.
 */
package com.evveza.common.executor;

/**
 * 带优先级的任务
 */
public abstract class PriorityRunnable implements Runnable {
    private final Priority priority;

    public PriorityRunnable(Priority priority) {
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }
}
