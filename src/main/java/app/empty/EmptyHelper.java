/*
 * Final class with no members; its private constructor blocks any instances.
 */
package app.empty;

public final class EmptyHelper {

    /**
     * 构造方法，防止外部实例化
     */
    private EmptyHelper() {
    }
}
