package com.lrz.coroutine.flow;

/**
 * Stand-in for the "coroutine" library (com.lrz.coroutine, not on Maven Central): a task that
 * produces a value.
 */
public interface Task<T> {

    T submit();
}
