package com.lrz.coroutine.flow;

import com.lrz.coroutine.Dispatcher;
import com.lrz.coroutine.handler.CoroutineLRZContext;

import java.util.function.Consumer;

/**
 * Stand-in for the "coroutine" library (com.lrz.coroutine, not on Maven Central): runs a
 * value-producing task on one dispatcher and hands the value to a consumer on another.
 */
public class Observable<T> {
    private final Task<T> task;
    private Dispatcher resultDispatcher = Dispatcher.MAIN;
    private Consumer<T> consumer;

    public Observable(Task<T> task) {
        this.task = task;
    }

    public Observable<T> subscribe(Dispatcher dispatcher, Consumer<T> consumer) {
        this.resultDispatcher = dispatcher;
        this.consumer = consumer;
        return this;
    }

    public Observable<T> execute(Dispatcher dispatcher) {
        CoroutineLRZContext.Execute(dispatcher, () -> {
            T value = task.submit();
            if (consumer != null) {
                CoroutineLRZContext.Execute(resultDispatcher, () -> consumer.accept(value));
            }
        });
        return this;
    }
}
