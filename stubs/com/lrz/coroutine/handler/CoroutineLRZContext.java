package com.lrz.coroutine.handler;

import android.os.Handler;
import android.os.Looper;

import com.lrz.coroutine.Dispatcher;
import com.lrz.coroutine.flow.Observable;
import com.lrz.coroutine.flow.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the "coroutine" library (com.lrz.coroutine, not on Maven Central): the library's
 * scheduling context. Execute runs a task on a dispatcher, ExecuteDelay runs it after a delay,
 * Create wraps a value-producing task for subscribe/execute.
 */
public class CoroutineLRZContext {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "coroutine-io");
        thread.setDaemon(true);
        return thread;
    });

    public static Job Execute(Dispatcher dispatcher, Runnable runnable) {
        return ExecuteDelay(dispatcher, runnable, 0L);
    }

    public static Job ExecuteDelay(Dispatcher dispatcher, Runnable runnable, long delayMillis) {
        if (dispatcher == Dispatcher.MAIN) {
            MAIN.postDelayed(runnable, delayMillis);
            return new Job(MAIN, runnable);
        }
        if (delayMillis <= 0) {
            return new Job(IO.submit(runnable));
        }
        // Waits on the main looper, then hands the task to the pool.
        Runnable handOff = () -> IO.execute(runnable);
        MAIN.postDelayed(handOff, delayMillis);
        return new Job(MAIN, handOff);
    }

    public static <T> Observable<T> Create(Task<T> task) {
        return new Observable<>(task);
    }
}
