/*
 * Mutable holder of four edge values and a gravity. The constructor sets all five, and each stays
 * publicly reassignable.
 */
package app.layout;

public class Placement {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int gravity;

    public Placement(int left, int top, int right, int bottom, int gravity) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.gravity = gravity;
    }
}
