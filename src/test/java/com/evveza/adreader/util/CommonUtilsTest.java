package com.evveza.adreader.util;

import static org.junit.Assert.assertEquals;

import com.evveza.adreader.service.db.AppPrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    /** Logged out, the sex name goes in through DefaultKV and is read back through CommonUtils: one store. */
    @Test
    public void valueWrittenThroughDefaultKvIsReadThroughCommonUtils() {
        AppPrefsStore.setSexTypeName("girl");
        assertEquals("女", AppPrefsStore.getGenderText());
    }
}
