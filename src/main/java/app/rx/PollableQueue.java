/*
 * Narrows poll so that it throws no checked exception; it may still return null.
 */
package app.rx;

public interface PollableQueue<T> extends SimpleQueue<T> {

    @Override
    @io.reactivex.annotations.Nullable
    T poll();
}
