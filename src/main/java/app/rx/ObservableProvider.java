package app.rx;

/**
 * It declares a single method, so a lambda can implement it.
 */
public interface ObservableProvider<T> {
    io.reactivex.bygj_2<T> observableSource();
}
