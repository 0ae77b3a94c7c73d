/*
 * Hosts the shelf, store and classify/rank tabs as fragments in one container. It shows and hides
 * them instead of replacing them, so each keeps its state. onCreate reads the deep-link extras
 * before selecting the shelf tab, because creating the shelf passes them in. Tab links from the
 * launch intent or a later intent then switch tabs. Cloud-shelf events, activity results, back
 * presses and shelf-ready callbacks are passed on to the shelf fragment only when it exists.
 * Dialog tasks are queued in the activity's own DialogTaskManager.
 */
package com.evveza.adreader.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.base.BaseActivity;
import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.service.event.CloudyShelfEvent;
import com.evveza.adreader.ui.main.bookclassify.ClassifyTabFragment;
import com.evveza.adreader.ui.main.bookshelf.BookShelfFragment;
import com.evveza.adreader.ui.main.bookshelf.BookShelfWrapFragment;
import com.evveza.adreader.ui.main.bookstore.BookStoreFragment;
import com.evveza.adreader.util.DialogManager;
import com.evveza.common.database.DefaultKV;
import com.evveza.common.ui.manager.dialog.DialogTask;
import com.evveza.common.ui.manager.dialog.DialogTaskManager;
import com.evveza.common.ui.manager.dialog.IDialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：底部标签切换书架、书城、分类/排行。
 * The splash hands over the deep-link extras it collected.
 */
public class MainActivity extends BaseActivity implements IDialogManager, MainController {

    public static final int TAB_SHELF = 0;
    public static final int TAB_STORE = 1;
    public static final int TAB_RANK = 2;

    /**
     * Public flag that is true only between onResume and onPause.
     */
    public boolean isRunning = false;

    /**
     * The defaults stay empty or false when the launch intent has no extras; Bundle.getString with
     * a default never returns null, so the shelf always gets non-null strings.
     */
    String deepLinkPath = "";
    String deepLinkBookId = "";
    String deepLinkChapterId = "";
    boolean isDeferred = false;

    private View[] tabs;
    /**
     * -1 means no tab is chosen yet, so the first selectTab(TAB_SHELF) is not skipped by the
     * same-tab check.
     */
    private int currentTab = -1;
    /**
     * Indexed by the TAB_ constants; a slot stays null until its fragment is found by tag or
     * created.
     */
    private final Fragment[] tabFragments = new Fragment[3];
    private final DialogTaskManager dialogTaskManager = new DialogTaskManager();
    private BookShelfWrapFragment bookShelfWrapFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before selectTab(TAB_SHELF), since creating the shelf reads deepLinkBookId,
        // deepLinkChapterId and isDeferred.
        readDeepLinkExtras();
        // 首次启动流程到此结束，之后的启动不再按首次启动处理
        DefaultKV.getInstance(this).putValue("app_first_start", false);

        tabs = new View[]{findViewById(R.id.main_tab_shelf), findViewById(R.id.main_tab_store), findViewById(R.id.main_tab_rank)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // The shelf is selected first so it exists; a tab link in the launch intent may then
        // switch away from it.
        selectTab(TAB_SHELF);
        openTabLink(getIntent().getData());
        // Paired with unregister in onDestroy, so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest intent; readDeepLinkExtras is not rerun
        // here, so new deep-link extras do not reach a shelf that already exists.
        setIntent(intent);
        openTabLink(intent.getData());
    }

    /**
     * 标签链接 evveza://tab/bookStore、evveza://tab/bookShelf 切到对应标签
     */
    private void openTabLink(Uri uri) {
        if (uri == null || !"tab".equals(uri.getHost())) {
            return;
        }
        if ("/bookStore".equals(uri.getPath())) {
            selectTab(TAB_STORE);
        } else if ("/bookShelf".equals(uri.getPath())) {
            selectTab(TAB_SHELF);
        }
    }

    private void readDeepLinkExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        deepLinkPath = extras.getString("intent_deep_link_path", "");
        deepLinkBookId = extras.getString("intent_deep_link_book_id", "");
        deepLinkChapterId = extras.getString("intent_deep_link_chapter_id", "");
        isDeferred = extras.getBoolean("intent_deep_link_is_deferr", false);
    }

    /**
     * 切换底部标签
     */
    public void selectTab(int index) {
        // Selecting the current tab again is a no-op, so tapping the active tab starts no
        // transaction.
        if (index == currentTab) {
            return;
        }
        currentTab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        showTabFragment(index);
    }

    /**
     * 显示标签页面，首次切到时创建，其余标签页隐藏
     */
    private void showTabFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabFragments.length; i++) {
            // After recreation, the FragmentManager may already hold fragments restored under
            // "main_tab_" + i. Reusing them avoids adding duplicates. A restored shelf must be
            // bound again, because its controller and callback are set in code rather than
            // restored.
            if (tabFragments[i] == null) {
                tabFragments[i] = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
                if (i == TAB_SHELF && tabFragments[i] instanceof BookShelfWrapFragment) {
                    bookShelfWrapFragment = (BookShelfWrapFragment) tabFragments[i];
                    bindBookShelf();
                }
            }
            // Every other existing tab is hidden, not removed, so its view and state survive the
            // switch.
            if (i != index && tabFragments[i] != null) {
                transaction.hide(tabFragments[i]);
            }
        }
        if (tabFragments[index] != null) {
            transaction.show(tabFragments[index]);
        } else {
            // createTabFragment returns null for an unknown index, and then nothing is added.
            tabFragments[index] = createTabFragment(index);
            if (tabFragments[index] != null) {
                transaction.add(R.id.main_container, tabFragments[index], "main_tab_" + index);
            }
        }
        // Runs synchronously, so the tab's fragment is attached when selectTab returns; allowing
        // state loss lets a switch from onNewIntent go ahead after state is saved.
        transaction.commitNowAllowingStateLoss();
    }

    private Fragment createTabFragment(int index) {
        if (index == TAB_SHELF) {
            return createBookShelf();
        } else if (index == TAB_STORE) {
            return BookStoreFragment.newInstance();
        } else if (index == TAB_RANK) {
            return new ClassifyTabFragment();
        }
        return null;
    }

    /**
     * 书架页：闪屏带来的深度链接书籍作为书架的内置书籍参数
     */
    private Fragment createBookShelf() {
        // The deep-link book and chapter ids and isDeferred read in onCreate are passed in here;
        // the first argument is empty.
        bookShelfWrapFragment = BookShelfWrapFragment.newInstance("", deepLinkBookId, deepLinkChapterId, isDeferred);
        bindBookShelf();
        return bookShelfWrapFragment;
    }

    private void bindBookShelf() {
        bookShelfWrapFragment.setMainController(this);
        // The recommendation callback is empty; only overlay changes have an effect here.
        bookShelfWrapFragment.setShelfCallback(new BookShelfFragment.RecommendListener() {
            @Override
            public void onRecommendBook(BookShelfRecommend._$6Bean.ListBeanXXXX recommend) {
            }

            // Any visibility other than GONE, including INVISIBLE, shows the tab bar.
            @Override
            public void onOverlayChanged(int visibility) {
                // 书架编辑状态（8）时隐藏底部标签栏
                findViewById(R.id.main_tab_bar).setVisibility(visibility == View.GONE ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 书架的云书架检查结束（未弹出拉取弹窗）；检查前有待处理的云书架重载时刷新书架
     */
    public void onCloudyShelfChecked(boolean pending) {
        // Refreshes only when a reload was pending and the shelf exists; pending false does
        // nothing.
        if (pending && bookShelfWrapFragment != null) {
            bookShelfWrapFragment.refreshBookShelf();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloudyShelfEvent(CloudyShelfEvent event) {
        // Events arriving before the shelf fragment exists are dropped.
        if (bookShelfWrapFragment != null) {
            bookShelfWrapFragment.onCloudyShelfEvent(event);
        }
    }

    @Override
    public void postDialog(DialogTask task) {
        // Both add and remove go to this activity's own DialogTaskManager instance.
        dialogTaskManager.postDialog(task);
    }

    @Override
    public void removeDialog(DialogTask task) {
        dialogTaskManager.removeDialog(task);
    }

    /**
     * onShelfAction and onShelfReset are empty, and isShelfHandled returns false every time, so
     * the shelf never waits on this page.
     */
    @Override
    public void onShelfAction() {
    }

    /**
     * 书架已就绪而未打开书籍：请求默认打开的书籍
     */
    @Override
    public void onShelfUpdate() {
        // Asks the shelf to open its default book; ignored while the shelf does not exist.
        if (bookShelfWrapFragment != null) {
            bookShelfWrapFragment.openDefaultBook();
        }
    }

    @Override
    public void onShelfReset() {
    }

    @Override
    public boolean isShelfHandled() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded whatever the request code, leaving the shelf to pick out its own
        // requests.
        if (bookShelfWrapFragment != null) {
            bookShelfWrapFragment.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The shelf sees the back press only on the shelf tab; when it returns true the press is
        // consumed and the activity stays.
        if (currentTab == TAB_SHELF && bookShelfWrapFragment != null && bookShelfWrapFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        // 首页显示时检查新用户现金抽奖
        DialogManager.getInstance().delayedFetchRaffle(this, 1000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
    }
}
