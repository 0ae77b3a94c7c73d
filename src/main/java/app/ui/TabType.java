/*
 * Two int mode constants, 0 and 1, with no behavior.
 */
package app.ui;

public class TabType {

    public static final int MODE_FIRST = 0;

    public static final int MODE_SECOND = 1;
}
