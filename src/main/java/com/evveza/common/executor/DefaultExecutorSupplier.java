/*
 * Lazily created, shared pool for background work that queues tasks by Priority, then by
 * submission order. Every task is wrapped in a PriorityFuture carrying its priority and a sequence
 * number. The newTaskFor overrides cover submit, and execute wraps bare runnables itself. A
 * PriorityRunnable brings its own priority; every other task runs as MEDIUM.
 */
package com.evveza.common.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 后台线程池，按 Priority 先后执行
 */
public class DefaultExecutorSupplier {
    /**
     * Uses one thread per available processor, but never fewer than two.
     */
    private static final int THREAD_COUNT = Math.max(2, Runtime.getRuntime().availableProcessors());
    private static volatile DefaultExecutorSupplier instance;

    private final PriorityThreadPoolExecutor backgroundTasks;

    private DefaultExecutorSupplier() {
        backgroundTasks = new PriorityThreadPoolExecutor(THREAD_COUNT, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "yy-background-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static DefaultExecutorSupplier getInstance() {
        if (instance == null) {
            synchronized (DefaultExecutorSupplier.class) {
                if (instance == null) {
                    instance = new DefaultExecutorSupplier();
                }
            }
        }
        return instance;
    }

    public ThreadPoolExecutor forBackgroundTasks() {
        return backgroundTasks;
    }

    private static class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
        private final AtomicLong sequence = new AtomicLong();

        PriorityThreadPoolExecutor(int threads, ThreadFactory factory) {
            // Core and maximum sizes are equal because an unbounded queue never makes the pool
            // grow past its core size. The priority queue only reorders tasks that are waiting.
            super(threads, threads, 60L, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(), factory);
            // Lets even core threads exit after 60 idle seconds, so an unused pool holds no
            // threads.
            allowCoreThreadTimeOut(true);
        }

        @Override
        protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
            return new PriorityFuture<>(runnable, value, priorityOf(runnable), sequence.getAndIncrement());
        }

        @Override
        protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
            return new PriorityFuture<>(callable, Priority.MEDIUM, sequence.getAndIncrement());
        }

        @Override
        public void execute(Runnable command) {
            // Tasks already wrapped by submit pass straight through. A bare runnable is wrapped so
            // the PriorityBlockingQueue can compare it; a non-Comparable element would make the
            // queue throw ClassCastException.
            super.execute(command instanceof PriorityFuture ? command
                    : new PriorityFuture<Object>(command, null, priorityOf(command), sequence.getAndIncrement()) {
                        @Override
                        protected void setException(Throwable t) {
                            // A FutureTask keeps an exception to itself. Since execute returns no
                            // future, the exception is handed to the running thread's uncaught
                            // exception handler instead.
                            super.setException(t);
                            Thread current = Thread.currentThread();
                            current.getUncaughtExceptionHandler().uncaughtException(current, t);
                        }
                    });
        }

        private static Priority priorityOf(Runnable runnable) {
            return runnable instanceof PriorityRunnable ? ((PriorityRunnable) runnable).getPriority() : Priority.MEDIUM;
        }
    }

    private static class PriorityFuture<T> extends FutureTask<T> implements Comparable<PriorityFuture<?>> {
        private final Priority priority;
        private final long order;

        PriorityFuture(Runnable runnable, T value, Priority priority, long order) {
            super(runnable, value);
            this.priority = priority;
            this.order = order;
        }

        PriorityFuture(Callable<T> callable, Priority priority, long order) {
            super(callable);
            this.priority = priority;
            this.order = order;
        }

        @Override
        public int compareTo(PriorityFuture<?> other) {
            // Higher ordinals sort first. HIGH (2) compared with LOW (0) gives 0 - 2 = -2, so the
            // HIGH task leaves the queue earlier. Equal priorities fall back to the lower sequence
            // number, keeping submission order.
            int byPriority = other.priority.ordinal() - priority.ordinal();
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }
    }
}
