/*
 * Supplies a CompletableSource through its one source method.
 */
package app.rx;

public interface ConnectableProvider {
    io.reactivex.CompletableSource source();
}
