/*
 * Checks that the R classes of three packages give the same ids for a string and a style.
 */
package com.evveza.adreader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RClassesTest {

    @Test
    public void everyRPackageHoldsTheSameIds() {
        assertEquals(com.hkbenyue.reader.R.string.app_name, R.string.app_name);
        assertEquals(com.evveza.data.R.style.AppTheme, R.style.AppTheme);
        assertEquals(com.facebook.R.string.app_name, R.string.app_name);
    }
}
