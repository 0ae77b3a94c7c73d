/*
 * Tests the rank tab's page: a left list of ranks, a right list of books loaded page by page from
 * the stub server, and a footer marking the end. A stub server starts before each test, with the
 * base URL pointed at it. showRankPage builds MainActivity, opens the rank tab and, through
 * waitFor, searches the fragment tree for the resumed RankItemFragment until its first 20 books
 * arrive. openRankPage also lays out both lists so their rows are bound. The tests then reach into
 * the fragment's adapters, presenter and model to switch ranks or tags, page and refresh, and
 * check the data and the footer.
 */
package com.evveza.adreader.ui.main.rankListnew.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TagNavListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RankItemFragmentTest {

    @Before
    public void startServer() throws Exception {
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    /**
     * Same polling as the store test: up to ten seconds, 20 ms of looper time and 5 ms of real
     * sleep per round, failing if the condition never holds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A depth-first search over the fragment tree. Only a resumed RankItemFragment counts, so a
     * page that is created but not shown is passed over. Fragments without a host are skipped
     * because their child manager cannot be used, since getChildFragmentManager throws on an
     * unattached fragment.
     */
    private static RankItemFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof RankItemFragment && f.isResumed()) {
                return (RankItemFragment) f;
            }
            RankItemFragment child = f.getHost() == null ? null : find(f.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Opens the rank tab and waits for the first rank page's books. */
    private static RankItemFragment showRankPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_rank).performClick();
        // The one-element array lets the lambda store the page it found, since a lambda may only
        // capture effectively final locals.
        RankItemFragment[] page = new RankItemFragment[1];
        waitFor(() -> (page[0] = find(activity.getSupportFragmentManager())) != null
                && page[0].contentAdapter.getDataList().size() >= 20);
        return page[0];
    }

    /** The rank page laid out tall enough to bind every row. */
    private static RankItemFragment openRankPage() throws InterruptedException {
        RankItemFragment page = showRankPage();
        layout(page.rightRecycler);
        layout(page.leftRecycler);
        return page;
    }

    /**
     * A height of 20000 px is tall enough to bind every row in Robolectric's layout pass.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 20000);
    }

    @Test
    public void rankPageShowsRanksAndSwitchingRankLoadsItFromPageOne() throws Exception {
        RankItemFragment page = openRankPage();
        assertEquals(4, page.leftAdapter.getItemCount());
        int firstBook = page.contentAdapter.getDataList().get(0).bookId;

        // Selecting rank 1 clears the book list at once, before the new data arrives. Page one of
        // that rank then loads; a changed first book id shows the list was replaced, and the
        // chosen flag moves to that entry.
        page.leftRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(page.contentAdapter.getDataList().isEmpty());
        waitFor(() -> page.contentAdapter.getDataList().size() >= 20);
        assertNotEquals(firstBook, page.contentAdapter.getDataList().get(0).bookId);
        assertTrue(page.presenter.getNavList().get(1).isChoice());

        // A fresh layout binds the new rows before one of them is clicked.
        layout(page.rightRecycler);
        page.rightRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent book = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(page.contentAdapter.getDataList().get(0).bookId, book.getIntExtra("keyBookId", 0));
    }

    /** Page 1 of the first open and of a rank switch shows the first book at the top and fetches no page 2. */
    @Test
    public void eachFirstPageShowsItsFirstBookAtTheTop() throws Exception {
        RankItemFragment page = showRankPage();
        for (int nav = 1; nav <= 2; nav++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // On the first open and after each switch, the list sits at position 0. The model's
            // page is 2, the next page to fetch after page one, with no fetch in progress, so
            // showing page one did not trigger page two.
            assertEquals(0, ((LinearLayoutManager) page.rightRecycler.getLayoutManager()).findFirstVisibleItemPosition());
            assertEquals(2, page.presenter.model.page);
            assertFalse(page.presenter.model.loading);
            // The loop selects rank 1 and then rank 2, checking each result at the start of the
            // next round; the second switch's data is only waited for.
            page.presenter.selectNav(page.presenter.getNavList().get(nav));
            waitFor(() -> page.contentAdapter.getDataList().size() >= 20);
        }
    }

    @Test
    public void pagingStopsAfterTheLastPageAndRefreshStartsAgain() throws Exception {
        RankItemFragment page = openRankPage();
        // The channel has 31 books: a page of 20, then a last page of 11.
        waitFor(() -> page.contentAdapter.getDataList().size() == 31 && !page.presenter.hasMore());
        layout(page.rightRecycler);
        // Two fetched pages leave page at 3, the number that would come next, while hasMore being
        // false stops further paging.
        assertEquals(3, page.presenter.model.page);
        assertEquals("没有更多了", ((TextView) page.footHolder.itemView.findViewById(R.id.footer_state_desc)).getText().toString());

        // autoRefresh empties the list and starts again from page one, so 20 books arrive first.
        // After another layout, the remaining 11 load again, reaching 31 with nothing more to
        // fetch.
        page.refreshLayout.autoRefresh();
        assertTrue(page.contentAdapter.getDataList().isEmpty());
        waitFor(() -> page.contentAdapter.getDataList().size() == 20);
        layout(page.rightRecycler);
        waitFor(() -> page.contentAdapter.getDataList().size() == 31 && !page.presenter.hasMore());
    }

    /** After a switch from a longer list to a one-book list, the footer shown says the list has ended. */
    @Test
    public void footerShowsTheEndOfAShortListAfterASwitch() throws Exception {
        RankItemFragment page = openRankPage();
        // Rank 3 holds six books.
        page.presenter.selectNav(page.presenter.getNavList().get(3));
        waitFor(() -> page.contentAdapter.getDataList().size() == 6);
        layout(page.rightRecycler);
        for (TagNavListBean tag : page.presenter.getTagList()) {
            // The tag is chosen by its display name; selecting it shrinks the list to one book.
            if ("历史".equals(tag.displayName)) {
                page.presenter.selectTag(tag, 0, null);
            }
        }
        waitFor(() -> page.contentAdapter.getDataList().size() == 1);
        // Idling a second lets pending footer updates run. The footer is then the row at position
        // 1, right after the single book.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout(page.rightRecycler);
        TextView footer = page.rightRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.footer_state_desc);
        assertEquals("没有更多了", footer.getText().toString());
    }
}
