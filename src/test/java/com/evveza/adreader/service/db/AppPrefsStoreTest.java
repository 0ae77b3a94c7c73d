/*
 * Robolectric tests for AppPrefsStore. The first checks that a VIP end date saved while user "A"
 * is signed in reads as valid for A, but not once "B" signs in. The second parses a shelf
 * recommendation answer from JSON and checks that recording its exposure gives today's record a
 * count of 1 and the book id as the string "42".
 */
package com.evveza.adreader.service.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.bean.shelf.RecommendRecord;
import com.evveza.adreader.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import account.UserInfo;
import storage.UserStore;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsStoreTest {

    /**
     * Switches the process-wide signed-in user by saving a UserInfo that carries only this id.
     */
    private static void signIn(String userId) {
        UserInfo user = new UserInfo();
        user.userId = userId;
        UserStore.instance.saveUser(user);
    }

    @Test
    public void vipRecordHoldsOnlyForTheUserWhoSavedIt() {
        signIn("A");
        // 86400000 ms is one day, so the saved end date lies a day ahead of now.
        AppPrefsStore.saveVipEndDate(new Date(System.currentTimeMillis() + 86400000L));
        assertTrue(AppPrefsStore.isVipValid());

        signIn("B");
        assertFalse(AppPrefsStore.isVipValid());
    }

    @Test
    public void dailyRecommendationFromTheShelfAnswerIsRecordedForToday() {
        BookShelfRecommend answer = CommonUtils.fromJson(
                "{\"5\":{\"list\":[{\"type\":1,\"style\":1,\"bookId\":42,\"id\":7}]}}",
                BookShelfRecommend.class);
        // The answer holds one list item, with bookId 42, under the key "5".
        AppPrefsStore.recordRecommendExpose(answer.get_$5());

        RecommendRecord record = AppPrefsStore.getTodayRecommendRecord();
        assertEquals(1, record.count);
        assertEquals("42", record.exposeBookIds);
    }
}
