package app.rx;

import io.reactivex.bywz;

/**
 * It declares a single method, so a lambda can implement it.
 */
public interface FlowableProvider<T> {
    bywz<T> flowableSource();
}
