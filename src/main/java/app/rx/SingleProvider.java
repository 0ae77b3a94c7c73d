package app.rx;

import io.reactivex.bynq_2;

/**
 * It declares a single method, so a lambda can implement it.
 */
public interface SingleProvider<T> {
    bynq_2<T> singleSource();
}
