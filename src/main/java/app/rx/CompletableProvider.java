package app.rx;

import io.reactivex.i_2;

/**
 * It declares a single method, so a lambda can implement it.
 */
public interface CompletableProvider<T> {
    i_2<T> source();
}
