/*
 * Hosts a two-page pager with the bookshelf page first and the read-history page second, switched
 * through the two tab labels and through onBackPressed. The parent passes events in (activity
 * results, cloud-sync events, refresh and default-open requests), and this fragment forwards them
 * to the shelf page. Callbacks from both pages go back out through mainController and
 * shelfCallback. Both pages' overlay callbacks also set tabLocked, which blocks tab clicks while
 * an overlay is up. Those outward fields are read only when a callback fires. The shelf's overlay
 * callback also touches topBarRightLayout, which exists only after onViewCreated.
 */
package com.evveza.adreader.ui.main.bookshelf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.service.event.CloudyShelfEvent;
import com.evveza.adreader.ui.main.MainController;
import com.evveza.adreader.ui.readhistory.fragment.ReadHistoryFragment;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.ResourceColors;
import com.evveza.adreader.view.AutoViewPager;
import com.evveza.common.YYLog;
import com.evveza.common.base.YYBasePageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookShelfWrapFragment extends YYBasePageFragment {

    private TextView shelfTab;
    private TextView historyTab;
    private AutoViewPager viewPager;
    private View topBarRightLayout;

    private List<YYBasePageFragment> tabFragments;
    private BookShelfFragment bookShelfFragment;
    private ReadHistoryFragment readHistoryFragment;

    /**
     * Written by both pages' overlay callbacks. While true, clicks on either tab label are
     * ignored.
     */
    private boolean tabLocked = false;

    /**
     * Copied from the arguments in onViewCreated and handed unchanged to
     * BookShelfFragment.newInstance.
     */
    private String bookName;
    private String bookId;
    private String chapterId;
    private boolean deepLinkDeferred;

    private MainController mainController;
    private BookShelfFragment.RecommendListener shelfCallback;

    @Override
    protected int getResId() {
        return R.layout.fragment_book_shelf_wrap;
    }

    @Override
    protected void onLazyLoad() {}

    /**
     * Stores the four values under argument keys that onViewCreated reads back. The deferred flag
     * defaults to false there when the key is absent.
     */
    public static BookShelfWrapFragment newInstance(String bookName, String bookId, String chapterId, boolean deepLinkDeferred) {
        BookShelfWrapFragment fragment = new BookShelfWrapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_builtin_book_name", bookName);
        bundle.putString("intent_builtin_book_id", bookId);
        bundle.putString("intent_builtin_chapter_id", chapterId);
        bundle.putBoolean("intent_deep_link_is_deferr", deepLinkDeferred);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void openBook(int bookId, String trace, boolean autoOpenBook) {
        openReadPage(bookId, trace, autoOpenBook, false, false);
    }

    /**
     * Returns without doing anything when the fragment is not attached to an activity. Each
     * optional extra is added only when its flag is true, so a false flag leaves its key out of
     * the map entirely. For example, openBook(5, t, true) sends only keyBookId, keyIsTmpBookTrace
     * and keyAutoOpenBook.
     */
    public void openReadPage(int bookId, String trace, boolean autoOpenBook, boolean isTempBook, boolean anim) {
        if (getActivity() == null) return;
        Map<String, Object> extras = new HashMap<>();
        extras.put("keyBookId", bookId);
        extras.put("keyIsTmpBookTrace", trace);
        if (anim) {
            extras.put("keyOpenBookAnim", "true");
        }
        if (isTempBook) {
            extras.put("keyIsTmpBook", "true");
        }
        if (autoOpenBook) {
            extras.put("keyAutoOpenBook", "TRUE");
        }

        CommonUtils.startActivityWithParams(getActivity(), ReadActivity.class, extras);
    }

    public void setMainController(MainController mainController) {
        this.mainController = mainController;
    }

    public void setShelfCallback(BookShelfFragment.RecommendListener shelfCallback) {
        this.shelfCallback = shelfCallback;
    }

    /**
     * Only the shelf page receives activity results. Before the shelf page is created, the result
     * is dropped.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent intent) {
        if (bookShelfFragment != null) {
            bookShelfFragment.onReturnFromRead(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The base class gets the first chance to consume the press. After that, a press on the
        // history page moves back to the shelf page and is consumed. A press on the shelf page
        // returns false, so the host handles it.
        if (super.onBackPressed()) {
            return true;
        }
        if (viewPager != null && viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The argument values must be read before the pages are created below, because
        // createBookShelfFragment passes them on.
        Bundle arguments = getArguments();
        if (arguments != null) {
            bookName = arguments.getString("intent_builtin_book_name");
            bookId = arguments.getString("intent_builtin_book_id");
            chapterId = arguments.getString("intent_builtin_chapter_id");
            deepLinkDeferred = arguments.getBoolean("intent_deep_link_is_deferr", false);
        }

        topBarRightLayout = findViewById(R.id.top_bar_right_layout);
        viewPager = findViewById(R.id.vp_page);
        shelfTab = findViewById(R.id.tv_book_shelf);
        shelfTab.setOnClickListener(v -> {
            // Ignored while an overlay on either page has set tabLocked. Index 0 is always the
            // shelf page because of the order the pages are added to tabFragments.
            if (tabLocked) {
                return;
            }
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
        });
        historyTab = findViewById(R.id.tv_read_history);
        historyTab.setOnClickListener(v -> {
            if (tabLocked) {
                return;
            }
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
        });

        viewPager.setScrollable(false);
        // tabFragments survives when only the view is recreated for the same fragment instance. In
        // that case the existing pages are reused and only the adapter and listener are rebuilt.
        if (tabFragments == null) {
            // Pages restored with a recreated activity carry no listeners, so the new pages below
            // take their place.
            for (Fragment restored : getChildFragmentManager().getFragments()) {
                if (restored instanceof YYBasePageFragment) {
                    getChildFragmentManager().beginTransaction().remove(restored).commitNowAllowingStateLoss();
                }
            }
            // The order of adds fixes the page indices that the tab clicks, onBackPressed and
            // updateTabStyle rely on: shelf at 0, history at 1.
            tabFragments = new ArrayList<>();
            tabFragments.add(createBookShelfFragment());
            tabFragments.add(createReadHistoryFragment());
        }
        setupViewPager();
    }

    /**
     * The wrapper reads mainController each time it is called, so setMainController may run after the
     * page is created. While the listener is null, the calls do nothing and isShelfHandled returns
     * false.
     */
    private YYBasePageFragment createBookShelfFragment() {
        bookShelfFragment = BookShelfFragment.newInstance(bookName, bookId, chapterId, deepLinkDeferred);
        // Every method checks mainController at call time, so a controller set or replaced later
        // takes effect without rebuilding the page.
        bookShelfFragment.setMainController(new MainController() {
            @Override
            public void onShelfAction() {
                if (mainController != null) {
                    mainController.onShelfAction();
                }
            }

            @Override
            public void onShelfUpdate() {
                if (mainController != null) {
                    mainController.onShelfUpdate();
                }
            }

            @Override
            public void onShelfReset() {
                if (mainController != null) {
                    mainController.onShelfReset();
                }
            }

            @Override
            public boolean isShelfHandled() {
                return mainController != null && mainController.isShelfHandled();
            }
        });
        bookShelfFragment.setRecommendListener(new BookShelfFragment.RecommendListener() {
            @Override
            public void onOverlayChanged(int overlayType) {
                // Only View.GONE locks the tabs and hides the top-right controls. Any other value
                // unlocks them and shows them again.
                tabLocked = overlayType == View.GONE;
                topBarRightLayout.setVisibility(tabLocked ? View.GONE : View.VISIBLE);
                if (shelfCallback != null) {
                    shelfCallback.onOverlayChanged(overlayType);
                }
            }

            @Override
            public void onRecommendBook(BookShelfRecommend._$6Bean.ListBeanXXXX guideBean) {
                if (shelfCallback != null) {
                    shelfCallback.onRecommendBook(guideBean);
                }
            }
        });
        return bookShelfFragment;
    }

    private YYBasePageFragment createReadHistoryFragment() {
        // The "51" argument is passed through unchanged. The listener lets history edits refresh
        // the shelf page and turns the history overlay flag into the same View constants the shelf
        // page uses.
        readHistoryFragment = ReadHistoryFragment.newInstance("51");
        readHistoryFragment.setReadHistoryListener(new ReadHistoryFragment.ReadHistoryListener() {
            @Override
            public void onShelfChanged() {
                if (bookShelfFragment != null) {
                    bookShelfFragment.refreshShelf();
                }
            }

            @Override
            public void onOverlayChanged(boolean showOverlay) {
                // Unlike the shelf page's overlay, this one only sets the lock and forwards the
                // event. It leaves topBarRightLayout as it is.
                tabLocked = showOverlay;
                if (shelfCallback != null) {
                    // A shown overlay maps to View.GONE and a hidden one to View.VISIBLE, so
                    // shelfCallback sees one convention from both pages.
                    shelfCallback.onOverlayChanged(showOverlay ? View.GONE : View.VISIBLE);
                }
            }
        });
        return readHistoryFragment;
    }

    private void setupViewPager() {
        // Builds a new adapter over the existing tabFragments list. Each view creation therefore
        // gets a fresh adapter but the same page objects.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Runs only from onPageSelected, so until the page first changes, the tabs look as the layout
     * defines them. Index 0 makes the shelf tab large, bold and dark with the indicator drawable;
     * any other index gives that look to the history tab and clears the shelf tab's indicator.
     */
    private void updateTabStyle(int index) {
        if (index == 0) {
            shelfTab.setTextSize(20);
            shelfTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            shelfTab.setTextColor(ResourceColors.getColor(R.color.black222));
            shelfTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_indictor_shelf);

            historyTab.setTextSize(16);
            historyTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            historyTab.setTextColor(ResourceColors.getColor(R.color.black999));
            historyTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            shelfTab.setTextSize(16);
            shelfTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            shelfTab.setTextColor(ResourceColors.getColor(R.color.black999));
            shelfTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            historyTab.setTextSize(20);
            historyTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            historyTab.setTextColor(ResourceColors.getColor(R.color.black222));
            historyTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_indictor_shelf);
        }
    }

    /**
     * Cloud-sync events go only to the shelf page and are dropped if it has not been created yet.
     */
    public void onCloudyShelfEvent(CloudyShelfEvent bookEvent) {
        if (bookShelfFragment != null) {
            bookShelfFragment.onCloudySyncEvent(bookEvent);
        }
    }

    public void onPageShown() {
    }

    /**
     * Serves the same fragment objects from tabFragments by position, so getCount is always the
     * list size, two after setup.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }
    }

    public void openDefaultBook() {
        // The shelf page is null until the first onViewCreated. Calls before that only log an
        // error.
        if (bookShelfFragment != null) {
            YYLog.logD("default_open", "调用 getDefaultOpenBook ，去打开书");
            bookShelfFragment.openDefaultBook();
        } else {
            YYLog.logE("default_open", "bookShelfFragment 为空，调用 getDefaultOpenBook失败");
        }
    }
    /**
     * Scans the parent manager's fragments for any DialogFragment whose dialog is currently
     * showing. Any exception, such as when the fragment is detached from a manager, is printed and
     * the method returns false.
     */
    public boolean isDialogShowing() {
        try {
            List<Fragment> fragmentList = getParentFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof DialogFragment) {//弹出的Dialog
                    DialogFragment myDialogFragment = (DialogFragment) fragment;
                    if (myDialogFragment.getDialog() != null && myDialogFragment.getDialog().isShowing()){
                        //弹出的Dialog 正在展示
                        return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Forwards to the shelf page's refreshAll and does nothing before the shelf page exists.
     */
    public void refreshBookShelf() {
        if (bookShelfFragment != null) {
            bookShelfFragment.refreshAll();
        }
    }

}
