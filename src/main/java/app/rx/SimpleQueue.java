/*
 * Minimal queue contract: offer one or two non-null items. poll may return null and may throw, and
 * the queue can be cleared or tested for emptiness.
 */
package app.rx;

public interface SimpleQueue<T> {
    boolean offer(@io.reactivex.annotations.NonNull T e);

    boolean offer(@io.reactivex.annotations.NonNull T v1, @io.reactivex.annotations.NonNull T v2);

    @io.reactivex.annotations.Nullable
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
