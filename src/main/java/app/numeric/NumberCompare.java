package app.numeric;

/**
 * A utility class for comparing floating-point numbers and long integers.
 */
public final class NumberCompare {

    private NumberCompare() {
        // Prevent instantiation
    }

    /**
     * 2^63 as a double, the exclusive upper bound of the long range.
     */
    public static final double MAX_LONG_AS_DOUBLE = 9.223372036854776E18;

    /**
     * -2^63 as a double, the lower bound of the long range.
     */
    public static final double MIN_LONG_AS_DOUBLE = -9.223372036854776E18;

    /**
     * 2^53: every long up to this value is exactly representable as a double.
     */
    public static final long MAX_EXACT_LONG = 0x0020_0000_0000_0000L;

    /**
     * -2^53: every long down to this value is exactly representable as a double.
     */
    public static final long MIN_EXACT_LONG = 0xFFE0_0000_0000_0000L;

    /**
     * Compares a double and a long. NaN is ordered below every long.
     *
     * @param left the double value
     * @param right the long value
     * @return a negative integer if the double is less than the long,
     *        0 if the double is equal to the long,
     *        and a positive integer if the double is greater than the long
     */
    public static int compareDoubleToLong(double left, long right) {
        // NaN is checked first because every comparison with it is false, and casting NaN to long
        // would give 0.
        if (Double.isNaN(left)) {
            return -1;
        }

        // -2^63 equals Long.MIN_VALUE exactly, so only smaller doubles, including negative
        // infinity, fall below every long.
        if (left < MIN_LONG_AS_DOUBLE) {
            return -1;
        }

        // Long.MAX_VALUE is 2^63 - 1, so 2^63 and above, including positive infinity, exceed every
        // long.
        if (left >= MAX_LONG_AS_DOUBLE) {
            return +1;
        }

        // Safe to cast left to long without overflow
        final long leftAsLong = (long) left;

        // Compare the integral parts
        final int result = Long.compare(leftAsLong, right);

        // If the integral parts differ, return the result
        if (result != 0) {
            // The cast truncates toward zero. With -0.5 against 0, both integral parts are 0, so
            // the fraction decides below and gives -1. When they tie, right equals a truncated
            // double and converts back exactly.
            return result;
        }

        // If the integral parts are equal, compare the floating-point values
        return compareDoubles(left, right);
    }

    /**
     * Compares two doubles. 0.0 and -0.0 are equal, NaN is ordered below
     * every other value and equal to itself.
     *
     * @param first the first double value to compare
     * @param second the second double value to compare
     * @return a negative integer if first&lt;second;
     *         a positive integer if first&gt;second;
     *         and 0 if first==second.
     */
    public static int compareDoubles(double first, double second) {
        if (first < second) {
            return -1;           // Neither value is NaN, first is smaller
        }
        if (first > second) {
            return 1;            // Neither value is NaN, first is larger
        }

        // Cannot rely on == alone as NaN != NaN
        if (first == second) {
            return 0;
        }

        // Reaching here means at least one of the two values is NaN.
        if (!Double.isNaN(second)) {
            return -1;       // (NaN, !NaN)
        }

        if (!Double.isNaN(first)) {
            return 1;       // (!NaN, NaN)
        }

        return 0;            // (NaN, NaN)
    }

}
