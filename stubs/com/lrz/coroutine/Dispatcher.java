package com.lrz.coroutine;

/**
 * Stand-in for the "coroutine" library (com.lrz.coroutine, not on Maven Central): the thread a
 * task runs on. MAIN is the main looper; IO and BACKGROUND share a background thread pool.
 */
public enum Dispatcher {
    MAIN,
    IO,
    BACKGROUND
}
