package com.lrz.coroutine.flow;

/**
 * Stand-in for the "coroutine" library (com.lrz.coroutine, not on Maven Central): a task that
 * produces a value, under the name the app's code imports.
 */
public interface bylo_2<T> {

    T submit();
}
