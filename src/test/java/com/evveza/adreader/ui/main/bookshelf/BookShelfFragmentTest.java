/*
 * Robolectric end-to-end tests of the home screen's book shelf against a local stub HTTP server.
 * They start MainActivity, advance the main looper with pump, and drive the shelf list, edit mode,
 * history tab, "more" menu, local TXT import, cloud shelf dialog and collections by clicking
 * views. The results are then read back from BookShelfManager, BookShelfGroupManager and
 * AppPrefsStore. setUp clears the shelf, history, collections, user and dialog state, which live
 * beyond a single test, and tearDown resets the RxJava hooks and stops the server. Most tests
 * begin with startAsNewUser, which waits until the builtin book has opened in ReadActivity; the
 * cloud shelf tests begin with startWithCloudShelf.
 */
package com.evveza.adreader.ui.main.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import account.UserInfo;
import com.evveza.adreader.bean.cloudyShelf.CloudyBookReportBean;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.event.CloudyShelfEvent;
import com.evveza.adreader.view.dlg.PullCloudyBooksDialog;
import com.evveza.adreader.view.dlg.ReadHistoryDeleteDialog;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import android.app.Activity;
import android.os.Environment;
import android.widget.PopupWindow;
import com.evveza.adreader.ui.localTxt.LocalFileEntity;
import com.evveza.adreader.ui.localTxt.LocalTxtActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evveza.adreader.R;
import com.evveza.adreader.ReaderGlobals;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.activity.SplashActivity;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.db.DatabaseHelper;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.service.speech.SpeechService;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.ui.readhistory.ReadHistoryActivity;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.DialogManager;
import com.evveza.adreader.view.dlg.BookShelfDeleteDialog;
import com.evveza.adreader.view.dlg.BookShelfEditDialog;
import com.evveza.adreader.view.dlg.CollectionListDialog;
import com.evveza.adreader.view.dlg.CollectionMoveDialog;
import com.evveza.adreader.view.dlg.RotateTipDialog;
import com.evveza.data.conf.CollectionConfig;
import com.lrz.multi.ServiceLocator;
import com.evveza.adreader.view.dlg.EditDialog;
import com.evveza.common.ClickUtil;
import com.evveza.data.database.model.BookReadHistoryItem;
import com.evveza.library.refresh.layout.YYRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StubServer;
import storage.UserStore;

@RunWith(RobolectricTestRunner.class)
public class BookShelfFragmentTest {
    /**
     * Kept so a test can recreate the home screen, or destroy it and start a fresh one.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Every app request goes to the stub on the port it reports. Tests that stop the server
        // read this property back for the port.
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        // The app database and the process-wide user and flags outlive a test; each test starts
        // as a new guest with an empty shelf.
        for (Integer bookId : BookShelfManager.getInstance().getBookIds()) {
            // Iterates over the id list taken before removal begins; every book goes, so the shelf
            // starts empty.
            BookShelfManager.getInstance().removeBook(bookId, false);
        }
        // Deletes all rows of the table named after BookReadHistoryItem, so the history tab starts
        // empty.
        DatabaseHelper.getInstance().delete(BookReadHistoryItem.class.getSimpleName(), null, null);
        for (String collectionId : BookShelfGroupManager.getInstance().getGroupIds()) {
            BookShelfGroupManager.getInstance().deleteGroup(collectionId);
        }
        // Saving a null user leaves the process signed out, as a guest.
        UserStore.instance.saveUser(null);
        ReaderGlobals.bookOpened = false;
        com.evveza.adreader.activity.EvveZaApplication.isEditMenuShow = false;
        DialogManager.getInstance().dismissDialog();
        // Dismisses any dialog DialogManager still holds and clears its record of the shown
        // dialog, so a dialog from an earlier test cannot block new ones.
        DialogManager.getInstance().onDialogDismissed(null);
    }

    @After
    public void tearDown() {
        // Undoes the computation scheduler handler that startWithCloudShelf installs.
        RxJavaPlugins.reset();
        StubServer.stop();
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    static void pump(BooleanSupplier condition) throws InterruptedException {
        // The 10 s limit is wall-clock time, because background threads such as the network client
        // run in real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the main looper by 100 ms of virtual time and then sleeps 10 ms
            // for real, so looper posts and background threads both make progress. A condition
            // that first holds on the third check has run the looper for 200 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Checks the condition one last time, so a timeout fails with "timed out" rather than
        // letting the test go on.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Starts the home screen as a new user and waits until the builtin book has opened. */
    private Intent startAsNewUser() throws InterruptedException {
        // Each call removes one intent from the application's queue; the empty body drains it
        // until null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started after an earlier test ended
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Waits until the activity's next started screen is ReadActivity, i.e. the builtin book
        // has been fetched and opened.
        pump(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && ReadActivity.class.getName().equals(next.getComponent().getClassName());
        });
        settle();
        // Takes the intent off the queue, so later waits on peekNextStartedActivity see only new
        // starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private BookShelfWrapFragment wrapper() {
        return (BookShelfWrapFragment) activity.getSupportFragmentManager().findFragmentByTag("main_tab_0");
    }

    private BookShelfFragment shelf() {
        // Returns the first BookShelfFragment among the wrapper's children, and fails with an
        // AssertionError if there is none.
        for (Fragment fragment : wrapper().getChildFragmentManager().getFragments()) {
            if (fragment instanceof BookShelfFragment) {
                return (BookShelfFragment) fragment;
            }
        }
        throw new AssertionError("no shelf page");
    }

    private RecyclerView list() {
        RecyclerView list = shelf().getView().findViewById(R.id.book_shelf_recyclerview);
        // Measures and lays the list out at 1080x1920 by hand before it is returned, so that
        // findViewHolderForAdapterPosition finds holders for the visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Lets the shelf's delayed list refresh run and lays the list out again. */
    private void settle() {
        // One second of looper time covers the delay of the shelf's list refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list();
    }

    /** Adds books of the stand-in catalog to the shelf, as the store would. */
    private void addBooks(int... bookIds) {
        for (int bookId : bookIds) {
            com.evveza.adreader.bean.book.BookInfo info = new com.evveza.adreader.bean.book.BookInfo();
            info.setSiteBookID(bookId);
            info.setName("book " + bookId);
            info.setIsRead(1);
            // Each id in bookIds is added in turn; no request to the server is made here.
            BookShelfManager.getInstance().addBookToShelf(info, bookId + 1, false, true, true);
        }
    }

    /** A new user's shelf gets the builtin book from the server and the book opens in the reader. */
    @Test
    public void newUserGetsTheBuiltinBookAndItOpens() throws Exception {
        Intent read = startAsNewUser();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The book the reader opened comes from the keyBookId extra and must be on the shelf.
        assertTrue(BookShelfManager.getInstance().isInShelf(read.getIntExtra("keyBookId", 0)));
    }

    /** Tapping a book on the shelf opens it in the reader, which shows its chapter from the server. */
    @Test
    public void tappingABookOpensItInTheReader() throws Exception {
        int builtin = startAsNewUser().getIntExtra("keyBookId", 0);
        // Waits until the list has rows and row 0 has a bound holder to click.
        pump(() -> list().getAdapter().getItemCount() > 0 && list().findViewHolderForAdapterPosition(0) != null);
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        pump(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(builtin, read.getIntExtra("keyBookId", 0));

        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, read).setup().get();
        TextView chapter = reader.findViewById(R.id.read_chapter_name);
        // The reader's chapter title comes from the stub's chapter, so the test waits until it
        // reads "第1章".
        pump(() -> "第1章".contentEquals(chapter.getText()));
        assertEquals(BookShelfManager.getInstance().getBookById(builtin).getBookName(),
                ((TextView) reader.findViewById(R.id.read_book_name)).getText().toString());
    }

    /** Two books selected in edit mode and deleted leave the other book (of the builtin and the two cloud books). */
    @Test
    public void deletingTwoSelectedBooksLeavesTheRest() throws Exception {
        startAsNewUser();
        // The book at shelf position 2 is the one that is not selected below.
        int kept = BookShelfManager.getInstance().getBookItem(2).getBookId();
        // The long press enters edit mode with row 0 selected; the click on row 1 adds it, which
        // gives "已选2项".
        list().findViewHolderForAdapterPosition(0).itemView.performLongClick();
        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("已选2项", ((TextView) shelf().getView().findViewById(R.id.text_select_count)).getText().toString());

        shelf().getView().findViewById(R.id.edit_menu_delete).performClick();
        // The button_download view of the delete dialog confirms the delete.
        BookShelfDeleteDialog.instance.findViewById(R.id.button_download).performClick();
        assertEquals(java.util.Collections.singletonList(kept), BookShelfManager.getInstance().getBookIds());

        settle();
        list().findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // In edit mode back only leaves edit mode: the menu hides and the activity does not
        // finish.
        activity.onBackPressed();
        assertEquals(View.GONE, shelf().getView().findViewById(R.id.edit_menu).getVisibility());
        assertFalse(activity.isFinishing());
    }

    private int sectionBookRows() {
        // Counts the rows of view type 12.
        return rows(12);
    }

    private int rows(int type) {
        // Counts positions whose view type equals type. For types [1, 12, 12, 13], rows(12) is 2.
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        int rows = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == type) {
                rows++;
            }
        }
        return rows;
    }

    /** A recreated home screen keeps one shelf, whose edit mode still hides the tab bar. */
    @Test
    public void recreatedHomeKeepsOneWorkingShelf() throws Exception {
        startAsNewUser();
        // recreate tears the activity down and builds it again from saved state, which restores
        // fragments as well.
        activity = controller.recreate().get();
        settle();
        // Exactly one wrapper must exist; restored and newly added shelves would make two.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BookShelfWrapFragment).count());
        list().findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // A long press on the recreated shelf still reaches the activity, which hides the tab bar.
        assertEquals(View.GONE, activity.findViewById(R.id.main_tab_bar).getVisibility());
    }

    /** Pull to refresh brings the recommendation section; load more appends its next books, also when retried after a failure. */
    @Test
    public void pullToRefreshAndLoadMoreBringSectionRows() throws Exception {
        // The book read makes the section its category's few books, all in the first load-more.
        Robolectric.buildActivity(ReadActivity.class, startAsNewUser()).setup();
        YYRefreshLayout refreshLayout = shelf().getView().findViewById(R.id.book_shelf_refreshLayout);
        refreshLayout.autoRefresh();
        View header = refreshLayout.findViewById(R.id.refresh_header);
        // The header hides once the refresh ends; section rows must also be present.
        pump(() -> header.getVisibility() == View.GONE && sectionBookRows() > 0);
        Thread.sleep(500);
        settle();
        int firstPage = sectionBookRows();
        int port = Integer.parseInt(System.getProperty(ActionUrl.BASE_URL_PROPERTY).replaceAll(".*:", ""));
        // With the server down, the first load more fails.
        StubServer.stop();
        refreshLayout.autoLoadMore();
        // Waits until the failed load more has left exactly one row of view type 13.
        pump(() -> rows(13) == 1);
        // Restarts on the same port, so the base URL property still points at the server.
        StubServer.start(port, true);
        refreshLayout.autoLoadMore();
        // The retried load more must add section rows beyond the first page's count.
        pump(() -> sectionBookRows() > firstPage);
    }

    /** Opens the shelf page's history tab and waits for its one row. */
    private ListView historyTab() throws InterruptedException {
        // tv_read_history switches the wrapper to its history tab; idle runs the switch.
        wrapper().getView().findViewById(R.id.tv_read_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView history = wrapper().getView().findViewById(R.id.read_history_list);
        pump(() -> history.getAdapter() != null && history.getAdapter().getCount() == 1);
        return history;
    }

    /** A book opened in the reader is listed on the history tab. */
    @Test
    public void historyTabListsABookThatWasRead() throws Exception {
        Intent read = startAsNewUser();
        // Opening the book in the reader is what writes the history record.
        Robolectric.buildActivity(ReadActivity.class, read).setup();
        ListView history = historyTab();
        String name = BookShelfManager.getInstance().getBookById(read.getIntExtra("keyBookId", 0)).getBookName();
        // getView with a null convertView builds the row afresh, so its text reflects the
        // adapter's current data.
        assertEquals(name, ((TextView) history.getAdapter().getView(0, null, history).findViewById(R.id.tv_book_name)).getText().toString());
    }

    /** On the history tab a long press enters the edit state (tab bar hidden); delete, confirmed, removes the record and ends it. */
    @Test
    public void historyEditStateDeletesTheTickedRecord() throws Exception {
        Robolectric.buildActivity(ReadActivity.class, startAsNewUser()).setup();
        ListView history = historyTab();
        // A long press on a row built by the adapter enters the history edit state, with that
        // record ticked.
        history.getAdapter().getView(0, null, history).performLongClick();
        assertEquals(View.GONE, activity.findViewById(R.id.main_tab_bar).getVisibility());
        wrapper().getView().findViewById(R.id.read_history_delete).performClick();
        // The notice names the count of ticked records, here 1.
        assertEquals("删除这1条阅读记录？", ((TextView) ReadHistoryDeleteDialog.instance.findViewById(R.id.tv_notice)).getText().toString());
        ReadHistoryDeleteDialog.instance.findViewById(R.id.button_download).performClick();
        // Confirming removes the record and ends the edit state, which shows the tab bar again.
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_tab_bar).getVisibility());
    }

    /** A read book not on the shelf is named on the history tab; 加入书架 puts it on the shelf with its name and cover. */
    @Test
    public void historyAddsAReadBookToTheShelf() throws Exception {
        startAsNewUser();
        // Book 1040000 is not on the shelf; reading it only adds it to the history.
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class,
                new Intent(activity, ReadActivity.class).putExtra("keyBookId", 1040000)).setup().get();
        TextView bookName = reader.findViewById(R.id.read_book_name);
        // The name arrives from the server, so the test waits until it is shown.
        pump(() -> bookName.length() > 0);
        ListView history = historyTab();
        View row = history.getAdapter().getView(0, null, history);
        assertEquals(bookName.getText().toString(), ((TextView) row.findViewById(R.id.tv_book_name)).getText().toString());
        // The button is shown only for a history book that is not on the shelf.
        assertEquals(View.VISIBLE, row.findViewById(R.id.button).getVisibility());
        row.findViewById(R.id.button).performClick();
        assertEquals(bookName.getText().toString(), BookShelfManager.getInstance().getBookById(1040000).getBookName());
        assertNotNull(BookShelfManager.getInstance().getBookById(1040000).getBookCover());
        // Once the book is on the shelf, a freshly built row hides the button.
        assertEquals(View.GONE, history.getAdapter().getView(0, null, history).findViewById(R.id.button).getVisibility());
    }

    /** A history book re-read while the server can't be reached keeps its name in the reader and on the history tab. */
    @Test
    public void offlineReReadKeepsTheHistoryBooksName() throws Exception {
        startAsNewUser();
        Intent read = new Intent(activity, ReadActivity.class).putExtra("keyBookId", 1040000);
        TextView bookName = Robolectric.buildActivity(ReadActivity.class, read).setup().get().findViewById(R.id.read_book_name);
        // The first, online read stores the book's name before the server goes down.
        pump(() -> bookName.length() > 0);
        int port = Integer.parseInt(System.getProperty(ActionUrl.BASE_URL_PROPERTY).replaceAll(".*:", ""));
        StubServer.stop();
        // The same intent again, now with no server to answer.
        ReadActivity offline = Robolectric.buildActivity(ReadActivity.class, read).setup().get();
        TextView content = offline.findViewById(R.id.read_chapter_content);
        // The chapter text still appears with the server stopped.
        pump(() -> content.length() > 0);
        StubServer.start(port, true);
        assertEquals(bookName.getText().toString(), ((TextView) offline.findViewById(R.id.read_book_name)).getText().toString());
        ListView history = historyTab();
        assertEquals(bookName.getText().toString(), ((TextView) history.getAdapter().getView(0, null, history).findViewById(R.id.tv_book_name)).getText().toString());
    }

    /** In grid style a finger tap on each of two drawn book tiles opens that book, not the edit mode. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fingerTapOnGridTilesOpensEachBook() throws Exception {
        int builtin = startAsNewUser().getIntExtra("keyBookId", 0);
        addBooks(builtin + 1);
        settle();
        // Drawing needs real pixels, which is why this test runs in NATIVE graphics mode.
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int position = 0; position < 2; position++) {
            int bookId = BookShelfManager.getInstance().getBookItem(position).getBookId();
            View tile = list().findViewHolderForAdapterPosition(position).itemView;
            // Drawn as the screen shows it: an endless tile animation would run the clock on.
            tile.draw(screen);
            // Runs what the first draw posted; the second draw then shows the tile as it stands.
            shadowOf(Looper.getMainLooper()).idle();
            tile.draw(screen);
            long down = SystemClock.uptimeMillis();
            // DOWN and UP at (10, 10), 50 ms apart, make a tap well short of a long press, so edit
            // mode is not entered.
            tile.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            tile.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
            pump(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(bookId, shadowOf(activity).getNextStartedActivity().getIntExtra("keyBookId", 0));
            Thread.sleep(2100); // the shelf opens at most one book per 2 s of wall clock
        }
    }

    /** The shelf page's own history tab opens the read history; its row of the book read opens it. */
    @Test
    public void shelfHistoryTabOpensTheReadHistory() throws Exception {
        Intent read = startAsNewUser();
        Robolectric.buildActivity(ReadActivity.class, read).setup();
        // Calls the double-tap guard once with this button's id before the real click, as
        // openMoreMenu does with its no-argument call.
        ClickUtil.isFastDoubleClick(R.id.top_bar_book_shelf_right);
        shelf().getView().findViewById(R.id.top_bar_book_shelf_right).performClick();
        // The top bar's right button starts ReadHistoryActivity.
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadHistoryActivity.class.getName(), history.getComponent().getClassName());
        ReadHistoryActivity page = Robolectric.buildActivity(ReadHistoryActivity.class, history).setup().get();
        ListView rows = page.findViewById(R.id.read_history_list);
        rows.getAdapter().getView(0, null, rows).performClick();
        // Clicking the row of the book read starts the reader with that book's id.
        assertEquals(read.getIntExtra("keyBookId", 0), shadowOf(page).getNextStartedActivity().getIntExtra("keyBookId", 0));
    }

    private PopupWindow openMoreMenu() {
        // The double-tap guard outlives a test and the test clock restarts: a tap elsewhere first.
        ClickUtil.isFastDoubleClick();
        shelf().getView().findViewById(R.id.top_bar_r_more).performClick();
        // The popup is found as the application's latest popup window; it must already be showing.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    /** The "more" menu switches the shelf to list style, and the style stays after a restart. */
    @Test
    public void moreMenuSwitchesToListStyleThatStays() throws Exception {
        startAsNewUser();
        openMoreMenu().getContentView().findViewById(R.id.menu_pop_bs_style).performClick();
        // Destroys the home screen fully, so the second start must read the style back from
        // storage.
        controller.pause().stop().destroy();
        startAsNewUser();
        settle();
        RecyclerView.ViewHolder row = list().findViewHolderForAdapterPosition(0);
        assertTrue(row instanceof com.evveza.adreader.viewHolder.bookShelf.BookViewHolderListStyle);
        // A list-style row spans the whole width of the staggered grid.
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) row.itemView.getLayoutParams()).isFullSpan());
    }

    /** A TXT file picked through the menu lands on the shelf and opens with its text; a missing file toasts. */
    @Test
    public void localTxtImportsOntoTheShelfAndOpensWithItsText() throws Exception {
        startAsNewUser();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // Writes a UTF-8 TXT file into the public Downloads directory for the picker to list.
        Files.write(new File(dir, "山居笔记.txt").toPath(), "第一章 山中".getBytes(StandardCharsets.UTF_8));
        PopupWindow menu = openMoreMenu();
        // Granted before the click, so the import goes straight on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        menu.getContentView().findViewById(R.id.import_local_book).performClick();
        // The picker is started for a result; its intent is reused to deliver that result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;

        LocalTxtActivity txtActivity = Robolectric.buildActivity(LocalTxtActivity.class, pick).setup().get();
        ((ListView) txtActivity.findViewById(R.id.local_txt_list)).setItemChecked(0, true);
        txtActivity.findViewById(R.id.local_txt_import).performClick();
        // Hands the picker's result code and intent to MainActivity under the original request.
        shadowOf(activity).receiveResult(pick, shadowOf(txtActivity).getResultCode(), shadowOf(txtActivity).getResultIntent());
        pump(() -> ShadowToast.showedToast("书籍导入成功"));
        // Finds the imported book among the shelf ids by BookTypeUtils.isLocalBook.
        int localId = BookShelfManager.getInstance().getBookIds().stream().filter(BookTypeUtils::isLocalBook).findFirst().get();
        // The book is named after the file, without ".txt".
        assertEquals("山居笔记", BookShelfManager.getInstance().getBookById(localId).getBookName());

        Intent read = new Intent().putExtra("keyBookId", localId);
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, read).setup().get();
        assertEquals("第一章 山中", ((TextView) reader.findViewById(R.id.read_chapter_content)).getText().toString());

        // A list entry for a file that was never written, delivered straight to the shelf's result
        // handler, must produce the toast "文件不存在".
        ArrayList<LocalFileEntity> missing = new ArrayList<>();
        missing.add(new LocalFileEntity(new File(dir, "不存在.txt").getPath(), "不存在.txt", 0));
        shelf().onActivityResult(BookShelfFragment.REQUEST_CODE_IMPORT_LOCAL, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("list", missing));
        pump(() -> ShadowToast.showedToast("文件不存在"));
    }

    /** Posts a form to the stand-in server and gives its data part. */
    private static String post(int action, String form) throws Exception {
        // ActionUrl.getUrl builds the stub URL for the action number; setDoOutput(true) makes the
        // connection send the form as a POST body.
        HttpURLConnection connection = (HttpURLConnection) new URL(ActionUrl.getUrl(null, action, null)).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            // The response body is read whole and returned as UTF-8 text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A guest signed in by the splash, with another book on the phone, is offered the two books of its cloud shelf. */
    private PullCloudyBooksDialog startWithCloudShelf() throws Exception {
        // Book 1040000 stands for a book already on the phone before sign-in.
        addBooks(1040000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started after an earlier test ended
        }
        // Every computation scheduler becomes a TestScheduler, whose clock moves only when the
        // test advances it, so timed work on that scheduler waits.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the splash has started its next screen, which is then built with the
        // splash's intent.
        pump(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        activity = controller.get();
        // The clock stands, so the raffle (a second after the home screen shows) cannot come first.
        for (long end = System.currentTimeMillis() + 10_000; !(ShadowDialog.getLatestDialog() instanceof PullCloudyBooksDialog)
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (PullCloudyBooksDialog) ShadowDialog.getLatestDialog();
    }

    /** "Jump" replaces the phone's shelf with the cloud shelf and stops reading aloud the book that left. */
    @Test
    public void cloudShelfJumpLeavesTheCloudBooks() throws Exception {
        PullCloudyBooksDialog dialog = startWithCloudShelf();
        // Marks the phone's book as the one read aloud, so the jump that removes it must stop
        // SpeechService.
        AppPrefsStore.setTtsBookId(1040000);
        dialog.findViewById(R.id.bt_jump).performClick();
        // Compared as sets, since only the members of the shelf matter, not their order.
        assertEquals(new HashSet<>(Arrays.asList(1020000, 1030000)), new HashSet<>(BookShelfManager.getInstance().getBookIds()));
        assertEquals(SpeechService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    /** "Cancel" keeps the phone's shelf and reports its book to the cloud shelf. */
    @Test
    public void cloudShelfCancelKeepsAndReportsTheLocalBook() throws Exception {
        startWithCloudShelf().findViewById(R.id.bt_cancel).performClick();
        assertTrue(BookShelfManager.getInstance().isInShelf(1040000));
        // Polls the stub until its answer to action 30 carries the phone's book. A checked
        // exception is rethrown as AssertionError, because BooleanSupplier cannot throw one.
        pump(() -> {
            try {
                return post(30, "").contains("\"bookId\":1040000");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A cloud sync sends every shelf book that is not synced yet, also those after a synced one. */
    @Test
    public void cloudSyncSendsEveryShelfBook() throws Exception {
        startAsNewUser();
        addBooks(1050000, 1060000);
        List<Integer> ids = BookShelfManager.getInstance().getBookIds();
        // Marks only the first shelf book as synced; every book after it must still be sent.
        AppPrefsStore.saveSyncedBookIds(new HashSet<>(Collections.singletonList(String.valueOf(ids.get(0)))));
        // Posts the event that starts a cloud sync.
        EventBus.getDefault().post(new CloudyShelfEvent(null, true));
        pump(() -> {
            try {
                String cloud = post(30, "");
                return ids.subList(1, ids.size()).stream().allMatch(id -> cloud.contains("\"bookId\":" + id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Signing in as another user whose cloud shelf has books makes the next home screen offer it. */
    @Test
    public void otherUsersCloudShelfIsOfferedOnTheNextShow() throws Exception {
        PullCloudyBooksDialog first = startWithCloudShelf();
        first.findViewById(R.id.bt_cancel).performClick();
        // After Cancel no cloud shelf pull is pending.
        assertFalse(AppPrefsStore.needPullCloudyShelf());
        UserInfo other = new UserInfo();
        other.userId = "10002";
        AppPrefsStore.switchUser(other, 0);
        // The pull flag is set asynchronously after the switch, so the test waits for it.
        pump(AppPrefsStore::needPullCloudyShelf);
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The offer must be a new dialog, not the first one still being the latest.
        pump(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof PullCloudyBooksDialog);
    }

    /**
     * Same hand layout as list(), for RecyclerViews inside the dialogs.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private boolean onMainShelf(int bookId) {
        // Scans the main shelf's items by position; books inside collections are not among them.
        for (int i = 0; i < BookShelfManager.getInstance().getItemCount(); i++) {
            if (BookShelfManager.getInstance().getBookItem(i).getBookId() == bookId) {
                return true;
            }
        }
        return false;
    }

    /** A created collection survives a restart; a book moved into it from edit mode leaves the main shelf and edit mode ends; removed, it comes back. */
    @Test
    public void collectionKeepsTheBooksMovedIntoIt() throws Exception {
        startAsNewUser();
        ClickUtil.isFastDoubleClick();
        // The iv_top_yun_bookshelf button opens the EditDialog for a new collection, added under
        // the tag "AppEditDialog".
        shelf().getView().findViewById(R.id.iv_top_yun_bookshelf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditDialog edit = (EditDialog) shelf().getParentFragmentManager().findFragmentByTag("AppEditDialog");
        ((TextView) edit.getView().findViewById(R.id.et_edit)).setText("收藏");
        edit.getView().findViewById(R.id.module_dialog_app_tip_sure).performClick();
        controller.pause().stop().destroy();

        int bookId = startAsNewUser().getIntExtra("keyBookId", 0);
        // After the restart row 0 is of view type 16, and the builtin book follows at position 1.
        assertEquals(16, list().getAdapter().getItemViewType(0));
        list().findViewHolderForAdapterPosition(1).itemView.performLongClick();
        shelf().getView().findViewById(R.id.btn_move_to).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CollectionMoveDialog move = (CollectionMoveDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("ShelfMove2CollectionFragment");
        // Row 0 of the move sheet's list is the one collection; clicking it moves the selected
        // book there.
        laidOut(move.getView().findViewById(R.id.recycler_collection)).findViewHolderForAdapterPosition(0).itemView.performClick();
        String collectionId = BookShelfGroupManager.getInstance().getGroupIds().get(0);
        assertFalse(onMainShelf(bookId));
        assertEquals(bookId, BookShelfGroupManager.getInstance().getBooksInGroup(collectionId).get(0).getBookId());
        // The move ends edit mode: another book's "more" opens its sheet.
        settle();
        list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ShelfBookEditFragment"));

        // Removing every book of the collection puts them back on the main shelf.
        BookShelfGroupManager.getInstance().removeBooksFromGroup(collectionId,
                BookShelfGroupManager.getInstance().getBooksInGroup(collectionId));
        assertTrue(onMainShelf(bookId));
        assertTrue(BookShelfGroupManager.getInstance().getBooksInGroup(collectionId).isEmpty());
    }

    /** A cloud report kept from a failed send goes out when the shelf shows, and is then dropped. */
    @Test
    public void keptCloudReportIsSentWhenTheShelfShows() throws Exception {
        // Queues a report for book 1050000 as if an earlier send had failed.
        AppPrefsStore.addCloudyBookReport(CommonUtils.fromJson("{\"bookId\":1050000}", CloudyBookReportBean.class));
        startWithCloudShelf();
        // The queue empties once the report has gone out.
        pump(() -> AppPrefsStore.getCloudyBooksNeedReport().isEmpty());
        assertTrue(post(30, "").contains("\"bookId\":1050000"));
    }

    /** In list style a collection shows as its tile; opened, it lists its book, renames and deletes. */
    @Test
    public void collectionOpensRenamesAndDeletesInListStyle() throws Exception {
        int bookId = startAsNewUser().getIntExtra("keyBookId", 0);
        BookShelfGroupManager.getInstance().createGroup("收藏");
        String collectionId = BookShelfGroupManager.getInstance().getGroupIds().get(0);
        BookShelfGroupManager.getInstance().moveBooksToGroup(collectionId,
                Collections.singletonList(BookShelfManager.getInstance().getBookById(bookId)));
        // Toggles the shelf to list style, which the restart then reads.
        AppPrefsStore.toggleBookShelfShowMode();
        controller.pause().stop().destroy();
        startAsNewUser();
        // Row 0 is the collection's tile; clicking it opens the sheet tagged
        // "CollectionListFragment".
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CollectionListDialog sheet = (CollectionListDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("CollectionListFragment");
        assertEquals(1, ((RecyclerView) sheet.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        sheet.showMoreMenu(sheet.getView());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // In this menu, menu_pop_game opens the rename dialog.
        menu.getContentView().findViewById(R.id.menu_pop_game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditDialog rename = (EditDialog) activity.getSupportFragmentManager().findFragmentByTag("AppEditDialog");
        ((TextView) rename.getView().findViewById(R.id.et_edit)).setText("精选");
        rename.getView().findViewById(R.id.module_dialog_app_tip_sure).performClick();
        // The new name is read back from CollectionConfig, keyed by the collection id.
        assertEquals("精选", ServiceLocator.INSTANCE.getService(CollectionConfig.class).getCollections().get(collectionId).name);

        sheet.showMoreMenu(sheet.getView());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.menu_pop_manager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RotateTipDialog confirm = (RotateTipDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog_confirm");
        confirm.getView().findViewById(R.id.module_dialog_app_tip_sure).performClick();
        assertFalse(BookShelfGroupManager.getInstance().hasGroups());
        // Deleting the collection puts its book back on the main shelf.
        assertTrue(onMainShelf(bookId));
    }

    /** The move sheet's first row creates a collection, which the sheet then lists for the book to move into. */
    @Test
    public void moveSheetNewCollectionRowCreatesTheCollection() throws Exception {
        int bookId = startAsNewUser().getIntExtra("keyBookId", 0);
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((BookShelfEditDialog) activity.getSupportFragmentManager().findFragmentByTag("ShelfBookEditFragment"))
                .getView().findViewById(R.id.btn_move_to).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CollectionMoveDialog move = (CollectionMoveDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("ShelfMove2CollectionFragment");
        // The first child of collection_list is the row that creates a collection, labelled
        // "新建分组".
        TextView row = (TextView) ((android.view.ViewGroup) move.getView().findViewById(R.id.collection_list)).getChildAt(0);
        assertEquals("新建分组", row.getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditDialog edit = (EditDialog) shelf().getParentFragmentManager().findFragmentByTag("AppEditDialog");
        ((TextView) edit.getView().findViewById(R.id.et_edit)).setText("收藏");
        edit.getView().findViewById(R.id.module_dialog_app_tip_sure).performClick();
        // The sheet now lists the new collection at position 0; clicking it moves the book there.
        laidOut(move.getView().findViewById(R.id.recycler_collection)).findViewHolderForAdapterPosition(0).itemView.performClick();
        String collectionId = BookShelfGroupManager.getInstance().getGroupIds().get(0);
        assertEquals(bookId, BookShelfGroupManager.getInstance().getBooksInGroup(collectionId).get(0).getBookId());
    }

    /** A book tile's "more" sheet removes the book from the shelf. */
    @Test
    public void bookMoreSheetRemovesTheBook() throws Exception {
        int bookId = startAsNewUser().getIntExtra("keyBookId", 0);
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BookShelfEditDialog sheet = (BookShelfEditDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("ShelfBookEditFragment");
        // The delete button removes the book at once, with no confirmation dialog in between.
        sheet.getView().findViewById(R.id.btn_delete).performClick();
        assertFalse(BookShelfManager.getInstance().isInShelf(bookId));
    }
}
