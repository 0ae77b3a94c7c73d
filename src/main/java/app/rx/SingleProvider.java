/*
 * Supplies a Maybe of T, not a Single, through singleSource.
 */
package app.rx;

import io.reactivex.Maybe;

public interface SingleProvider<T> {
    Maybe<T> singleSource();
}
