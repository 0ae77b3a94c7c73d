/*
 * Supplies a Flowable of T through flowableSource.
 */
package app.rx;

import io.reactivex.Flowable;

public interface FlowableProvider<T> {
    Flowable<T> flowableSource();
}
