/*
 * Narrows Callable.call so that it declares no checked exception.
 */
package app.rx;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {

    @Override
    T call();
}
