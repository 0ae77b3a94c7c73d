/*
 * Supplies a reactive-streams Publisher of T through source.
 */
package app.rx;

public interface PublisherProvider<T> {
    org.reactivestreams.Publisher<T> source();
}
