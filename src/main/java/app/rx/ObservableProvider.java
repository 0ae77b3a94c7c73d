/*
 * Supplies an Observable of T through observableSource.
 */
package app.rx;

public interface ObservableProvider<T> {
    io.reactivex.Observable<T> observableSource();
}
