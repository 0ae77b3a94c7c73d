package app.rx;

/**
 * It declares a single method, so a lambda can implement it.
 */
public interface PublisherProvider<T> {
    vb.by9b_2<T> source();
}
