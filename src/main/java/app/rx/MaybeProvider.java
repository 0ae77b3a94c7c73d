/*
 * Supplies a MaybeSource of T through its single method.
 */
package app.rx;

import io.reactivex.MaybeSource;

public interface MaybeProvider<T> {
    MaybeSource<T> source();
}
