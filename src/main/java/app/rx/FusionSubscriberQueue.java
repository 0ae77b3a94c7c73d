/*
 * Fusable queue that is also a Subscription, so it supports request and cancel.
 */
package app.rx;

public interface FusionSubscriberQueue<T> extends FusionQueue<T>, org.reactivestreams.Subscription {
}
