/*
 * Fusable queue that can also be disposed through the Disposable contract.
 */
package app.rx;

public interface DisposableQueue<T> extends FusionQueue<T>, io.reactivex.disposables.Disposable {
}
