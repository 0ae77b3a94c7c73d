package com.lrz.coroutine.handler;

import android.os.Handler;
import android.os.Looper;

import com.lrz.coroutine.Dispatcher;
import com.lrz.coroutine.flow.Task;
import com.lrz.coroutine.flow.bylo_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the "coroutine" library (com.lrz.coroutine, not on Maven Central): the library's
 * scheduling context, under the name the app's code imports. by8c runs a task on a dispatcher,
 * byad runs it after a delay, by9b wraps a value-producing task for subscribe/execute.
 */
public class by9b_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "coroutine-io");
        thread.setDaemon(true);
        return thread;
    });

    public static byeh_2 by8c(Dispatcher dispatcher, Runnable runnable) {
        return byad(dispatcher, runnable, 0L);
    }

    public static byeh_2 byad(Dispatcher dispatcher, Runnable runnable, long delayMillis) {
        if (dispatcher == Dispatcher.MAIN) {
            MAIN.postDelayed(runnable, delayMillis);
            return new byeh_2(MAIN, runnable);
        }
        if (delayMillis <= 0) {
            return new byeh_2(IO.submit(runnable));
        }
        // Waits on the main looper, then hands the task to the pool.
        Runnable handOff = () -> IO.execute(runnable);
        MAIN.postDelayed(handOff, delayMillis);
        return new byeh_2(MAIN, handOff);
    }

    public static <T> Task<T> by9b(bylo_2<T> task) {
        return new Task<>(task);
    }
}
