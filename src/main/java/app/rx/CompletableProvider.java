/*
 * Supplies an ObservableSource of T through its single method.
 */
package app.rx;

import io.reactivex.ObservableSource;

public interface CompletableProvider<T> {
    ObservableSource<T> source();
}
