/*
 * Supplies a SingleSource of T through its one method.
 */
package app.rx;

import io.reactivex.SingleSource;

public interface SingleSourceHolder<T> {
    SingleSource<T> source();
}
