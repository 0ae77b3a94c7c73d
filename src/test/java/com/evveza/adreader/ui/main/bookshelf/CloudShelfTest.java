package com.evveza.adreader.ui.main.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evveza.adreader.R;
import com.evveza.adreader.ReaderGlobals;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.bean.book.BookInfo;
import com.evveza.adreader.bean.cloudyShelf.CloudyBookReportBean;
import com.evveza.adreader.bean.cloudyShelf.QueryCloudyShelfBean;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.DialogManager;
import com.evveza.adreader.view.dlg.PullCloudyBooksDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import account.UserInfo;
import server.StubServer;
import storage.UserStore;

/** The cloud shelf of a signed-in user, from the home screen's start. */
@RunWith(RobolectricTestRunner.class)
public class CloudShelfTest {
    private static final int CLOUD_A = 1020000, CLOUD_B = 1030000, LOCAL = 1040000;
    private String base;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        base = "http://127.0.0.1:" + StubServer.start(0);
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, base);
        for (Integer bookId : BookShelfManager.getInstance().getBookIds()) {
            BookShelfManager.getInstance().removeBook(bookId, false);
        }
        ReaderGlobals.bookOpened = false;
        // the store and the one dialog slot outlive a test: the cloud shelf is not checked yet, no
        // book is synced, and a dialog an earlier test left open is closed
        AppPrefsStore.setHasCloudyShelf(true);
        AppPrefsStore.saveSyncedBookIds(new HashSet<>());
        DialogManager.getInstance().dismissDialog();
        UserInfo user = new UserInfo();
        user.userId = "10001";
        user.permissionState = 1;
        UserStore.instance.saveUser(user);
    }

    @After
    public void tearDown() {
        UserStore.instance.saveUser(null);
        StubServer.stop();
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    /** Posts a form to an action of the stand-in server, as another device of the user would. */
    private JsonObject post(int action, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/api/" + action).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Gson().fromJson(body, JsonObject.class);
    }

    private List<QueryCloudyShelfBean.ListBean> cloudShelf() throws IOException {
        return new Gson().fromJson(post(30, "").get("data"), QueryCloudyShelfBean.class).getList();
    }

    private boolean cloudHolds(Integer... bookIds) {
        try {
            List<Integer> ids = new ArrayList<>();
            for (QueryCloudyShelfBean.ListBean book : cloudShelf()) {
                ids.add(book.getBookId());
            }
            return ids.containsAll(Arrays.asList(bookIds));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private void addLocalBook(int bookId) {
        BookInfo info = new BookInfo();
        info.setSiteBookID(bookId);
        info.setName("book " + bookId);
        info.setIsRead(1);
        BookShelfManager.getInstance().addBookToShelf(info, bookId + 1, false, true, true);
    }

    /** Starts the home screen with two books on the cloud shelf and another one on the device. */
    private void startWithCloudShelf() throws Exception {
        post(31, "bookId=" + CLOUD_A);
        post(31, "bookId=" + CLOUD_B);
        addLocalBook(LOCAL);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private PullCloudyBooksDialog pullDialog() throws InterruptedException {
        BookShelfFragmentTest.pump(() -> ShadowDialog.getLatestDialog() instanceof PullCloudyBooksDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (PullCloudyBooksDialog) ShadowDialog.getLatestDialog();
    }

    private HashSet<Integer> shelfIds() {
        return new HashSet<>(BookShelfManager.getInstance().getBookIds());
    }

    /** The shelf offers the cloud shelf; "Jump" leaves exactly the cloud books on it. */
    @Test
    public void jumpReplacesTheShelfWithTheCloudBooks() throws Exception {
        startWithCloudShelf();
        pullDialog().findViewById(R.id.bt_jump).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new HashSet<>(Arrays.asList(CLOUD_A, CLOUD_B)), shelfIds());
    }

    /** "Cancel" keeps the device's shelf and reports its book to the cloud shelf. */
    @Test
    public void cancelKeepsTheShelfAndReportsIt() throws Exception {
        startWithCloudShelf();
        pullDialog().findViewById(R.id.bt_cancel).performClick();
        BookShelfFragmentTest.pump(() -> cloudHolds(LOCAL));
        assertEquals(new HashSet<>(Arrays.asList(LOCAL)), shelfIds());
    }

    /**
     * A report kept from a failed send goes out when the shelf shows; after reading, a sync sends
     * every shelf book with its progress.
     */
    @Test
    public void syncAfterReadingSendsEveryShelfBook() throws Exception {
        int pending = 1050000;
        AppPrefsStore.addCloudyBookReport(CommonUtils.fromJson("{\"bookId\":" + pending + "}", CloudyBookReportBean.class));
        addLocalBook(CLOUD_A);
        addLocalBook(CLOUD_B);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BookShelfFragmentTest.pump(() -> AppPrefsStore.getCloudyBooksNeedReport().isEmpty());
        Robolectric.buildActivity(ReadActivity.class, new Intent().putExtra("keyBookId", CLOUD_A)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the same user signs in again, which uploads the shelf
        AppPrefsStore.switchUser(UserStore.instance.getUser(), 0);
        BookShelfFragmentTest.pump(() -> cloudHolds(CLOUD_A, CLOUD_B, pending));
        QueryCloudyShelfBean.ListBean read = cloudShelf().stream()
                .filter(book -> book.getBookId() == CLOUD_A).findFirst().get();
        assertEquals(BookShelfManager.getInstance().getBookById(CLOUD_A).getChapterIndex(), read.getChapterId());
    }
}
