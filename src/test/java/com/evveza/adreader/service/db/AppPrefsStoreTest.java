package com.evveza.adreader.service.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import account.UserInfo;
import storage.UserStore;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsStoreTest {

    private static void signIn(String userId) {
        UserInfo user = new UserInfo();
        user.userId = userId;
        UserStore.instance.saveUser(user);
    }

    @Test
    public void vipRecordHoldsOnlyForTheUserWhoSavedIt() {
        signIn("A");
        AppPrefsStore.saveVipEndDate(new Date(System.currentTimeMillis() + 86400000L));
        assertTrue(AppPrefsStore.isVipValid());

        signIn("B");
        assertFalse(AppPrefsStore.isVipValid());
    }
}
