package app.rx;

import io.reactivex.by2b_2;

/**
 * It declares a single method, so a lambda can implement it.
 */
public interface SingleSourceHolder<T> {
    by2b_2<T> source();
}
