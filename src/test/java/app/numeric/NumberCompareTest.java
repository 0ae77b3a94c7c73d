/*
 * Pins down NumberCompare's edge cases: NaN sorts below every number and equals itself, 0.0 and
 * -0.0 compare equal, and double-to-long comparison keeps fractions and values beyond the long
 * range.
 */
package app.numeric;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberCompareTest {

    @Test
    public void ordersNaNLowestAndSignedZerosEqual() {
        assertEquals(-1, NumberCompare.compareDoubles(Double.NaN, 5.0));
        assertEquals(0, NumberCompare.compareDoubles(Double.NaN, Double.NaN));
        assertEquals(0, NumberCompare.compareDoubles(0.0, -0.0));
        assertEquals(-1, NumberCompare.compareDoubleToLong(-0.5, 0));
        assertEquals(1, NumberCompare.compareDoubleToLong(2.5, 2));
        assertEquals(0, NumberCompare.compareDoubleToLong(-0.0, 0));
        assertEquals(-1, NumberCompare.compareDoubleToLong(Double.NaN, Long.MIN_VALUE));
        // 9.3e18 is above Long.MAX_VALUE, which is about 9.22e18, so it must compare greater.
        assertEquals(1, NumberCompare.compareDoubleToLong(9.3e18, Long.MAX_VALUE));
    }
}
