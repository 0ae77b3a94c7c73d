package app.rx;

import io.reactivex.bytw_2;

/**
 * It declares a single method, so a lambda can implement it.
 */
public interface MaybeProvider<T> {
    bytw_2<T> source();
}
