package com.lrz.coroutine.flow;

import com.lrz.coroutine.Dispatcher;
import com.lrz.coroutine.handler.by9b_2;

import java.util.function.Consumer;

/**
 * Stand-in for the "coroutine" library (com.lrz.coroutine, not on Maven Central): runs a
 * value-producing task on one dispatcher and hands the value to a consumer on another.
 */
public class Task<T> {
    private final bylo_2<T> task;
    private Dispatcher resultDispatcher = Dispatcher.MAIN;
    private Consumer<T> consumer;

    public Task(bylo_2<T> task) {
        this.task = task;
    }

    public Task<T> subscribe(Dispatcher dispatcher, Consumer<T> consumer) {
        this.resultDispatcher = dispatcher;
        this.consumer = consumer;
        return this;
    }

    public Task<T> execute(Dispatcher dispatcher) {
        by9b_2.by8c(dispatcher, () -> {
            T value = task.submit();
            if (consumer != null) {
                by9b_2.by8c(resultDispatcher, () -> consumer.accept(value));
            }
        });
        return this;
    }
}
