package app.rx;

public interface SimpleQueue<T> {
    boolean offer(@r9.bybe_2 T e);

    /**
     * This accepts two values in one call, in the order given.
     */
    boolean offer(@r9.bybe_2 T v1, @r9.bybe_2 T v2);

    @r9.bycf_2
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
