/*
 * Exercises the store tab of MainActivity end to end against the stub server. The tests cover
 * loading the feed into its two card kinds, opening a book and a section's link, recovering from a
 * failed load, adding a book to the shelf, and scrolling a one-book carousel. Each network test
 * sets the base URL property before building the activity, and tearDown stops the server and
 * clears the property. waitFor runs the main looper and sleeps in real time so background network
 * threads can answer. feedOf uses waitFor to wait for the feed, then measures and lays the list
 * out so its view holders exist.
 */
package com.evveza.adreader.ui.main.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.activity.WebViewActivity;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.viewHolder.bookStore.BookStoreRenderObject;
import com.evveza.adreader.viewHolder.bookStore.RankCycle3NViewHolder;
import com.evveza.adreader.viewHolder.bookStore.RankCycle3NViewHolderTemp;
import com.evveza.common.eventbus.BusBooleanEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import model.RankBookItem;
import model.StoreRankBean;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BookStoreFragmentTest {

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    /**
     * Polls for up to ten seconds. Each round runs 20 ms of main-looper time, so posted callbacks
     * and delayed tasks execute, then sleeps 5 ms of real time so background threads can progress.
     * The final assert fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static RecyclerView feedOf(MainActivity activity) throws InterruptedException {
        RecyclerView feed = activity.findViewById(R.id.book_store_item_recyclerview);
        // The list counts as loaded only once it has items and is visible; an empty or hidden list
        // keeps the wait going.
        waitFor(() -> feed.getAdapter().getItemCount() > 0 && feed.getVisibility() == View.VISIBLE);
        // Robolectric does no layout on its own, so the list is measured and laid out at 1080 by
        // 5000 pixels. Without this, findViewHolderForAdapterPosition returns null because no rows
        // are bound.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 5000);
        return feed;
    }

    @Test
    public void storeTabShowsTheServersFeedInBothCardKinds() throws Exception {
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the store tab shows the store fragment, which requests its feed from the stub
        // server.
        activity.findViewById(R.id.main_tab_store).performClick();

        RecyclerView feed = feedOf(activity);
        // The stub feed's first two positions render as the carousel card and the list card, in
        // that order.
        assertTrue(feed.findViewHolderForAdapterPosition(0) instanceof RankCycle3NViewHolder);
        assertTrue(feed.findViewHolderForAdapterPosition(1) instanceof RankCycle3NViewHolderTemp);
        View carousel = feed.findViewHolderForAdapterPosition(0).itemView;
        assertFalse(((TextView) carousel.findViewById(R.id.tv_rank_3n_title)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, carousel.findViewById(R.id.top_sub_more).getVisibility());

        RecyclerView covers = carousel.findViewById(R.id.rv_rank_cycle_3n_big);
        // Clicking the first bound cover must start ReadActivity with a positive book id.
        // getIntExtra returns the default 0 when the extra is missing, so that case fails the
        // check.
        covers.getChildAt(0).performClick();
        Intent book = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), book.getComponent().getClassName());
        assertTrue(book.getIntExtra("keyBookId", 0) > 0);
    }

    @Test
    public void sectionMoreOpensItsJumpUrl() throws Exception {
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        // The deep link in the launch intent opens the store tab directly, so no tab click is
        // needed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("evveza://tab/bookStore"))).setup().get();
        feedOf(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_sub_more).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The intent is resolved through the package manager rather than read from its component,
        // so it is checked the same way whether or not it names its target class.
        assertEquals(WebViewActivity.class.getName(), activity.getPackageManager().resolveActivity(page, 0).activityInfo.name);
    }

    @Test
    public void failedLoadShowsErrorAndRetryLoadsTheFeed() throws Exception {
        int port;
        // Binding port 0 and then closing the socket yields a port nothing listens on, so the
        // first feed request fails with a connection error.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + port);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // openUrl with the store deep link only starts an intent. The test checks that the intent
        // resolves to MainActivity, then feeds it back through newIntent, the path a running
        // activity takes.
        CommonUtils.openUrl(activity, "evveza://tab/bookStore", "", "");
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        controller.newIntent(link);
        View error = activity.findViewById(R.id.book_store_page_top);
        // The error view appears once the failed request has been reported on the main thread.
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // Starting the server on the same port makes the retry succeed. The retry is triggered by
        // clicking the error layout's first child.
        StubServer.start(port);
        ((ViewGroup) error).getChildAt(0).performClick();
        feedOf(activity);
        // A successful reload hides the error view again.
        assertEquals(View.GONE, error.getVisibility());
    }

    /**
     * Collects every BusBooleanEvent posted while this test instance is registered on the default
     * bus.
     */
    private final ArrayList<BusBooleanEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(BusBooleanEvent event) {
        events.add(event);
    }

    @Test
    public void listCardPutsABookOnTheShelfOnce() throws Exception {
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("evveza://tab/bookStore"))).setup().get();
        // These are the rows of the list card's inner list. Row 0's bound bean gives the book id
        // to check.
        RecyclerView rows = feedOf(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_recycler);
        RankBookItem book = (RankBookItem) ((RankCycle3NViewHolderTemp.Cycle3NItemHolder)
                rows.findViewHolderForAdapterPosition(0)).getItemBean();
        // Registering only around the clicks limits the count to events the clicks post. The
        // finally block keeps a failing click from leaving this instance subscribed to the shared
        // bus.
        EventBus.getDefault().register(this);
        try {
            View shelfIcon = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_shelf_state);
            shelfIcon.performClick();
            // A second click follows the first. The checks below require the book to be on the
            // shelf, the latest toast to be the added text, and exactly one event with code 1107,
            // so the second click must neither remove the book nor post again.
            shelfIcon.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(BookShelfManager.getInstance().isInShelf(book.bookId));
        assertEquals("已加入到书架", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
        assertEquals(1107, events.get(0).code);
    }

    /** The title follows the first visible cover; a section of one book used to divide by zero. */
    @Test
    public void oneBookCarouselKeepsItsTitleWhileScrolling() {
        // The carousel holder is built by hand with no server; the activity only supplies a
        // context and an inflater.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = activity.getLayoutInflater().inflate(R.layout.fragment_book_store_item_type_rank_cycle_3n,
                new FrameLayout(activity), false);
        RankCycle3NViewHolder holder = new RankCycle3NViewHolder(card, activity);
        RankBookItem book = new RankBookItem();
        book.bookName = "独本";
        StoreRankBean bean = new StoreRankBean();
        bean.bookList = Collections.singletonList(book);
        // The render object wraps one section holding a single book.
        holder.renderView(new BookStoreRenderObject("1", Collections.singletonList(bean), ""), null);
        RecyclerView covers = card.findViewById(R.id.rv_rank_cycle_3n_big);
        covers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        covers.layout(0, 0, 1080, 500);
        // Scrolling 800 px across the 1080 px wide list moves the covers as a user scroll would.
        // The title must still show the only book's name.
        covers.scrollBy(800, 0);
        assertEquals("独本", ((TextView) card.findViewById(R.id.tv_rank_3n_title)).getText().toString());
    }
}
