/*
 * FlowableSubscriber that adds a matches predicate tested per item.
 */
package app.rx;

public interface FilterableFlow<T> extends io.reactivex.FlowableSubscriber<T> {
    boolean matches(T data);
}
