package com.evveza.adreader.ui.main.bookshelf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lrz.coroutine.Dispatcher;
import com.lrz.coroutine.flow.Task;
import com.evveza.adreader.R;
import com.evveza.adreader.ReaderGlobals;
import com.evveza.adreader.activity.CloudyBookShelfActivity;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.activity.WebViewActivity;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.activity.base.BaseActivity;
import com.evveza.adreader.activity.base.YYActivityManager;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.bean.book.BookInfo;
import com.evveza.adreader.bean.cloudyShelf.QueryCloudyShelfBean;
import com.evveza.adreader.bean.recommend.ActBean;
import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.bean.shelf.UserSignBenefit;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.model.LocalBookItem;
import com.evveza.adreader.service.analytics.AnalyticsLogger;
import com.evveza.adreader.service.analytics.AnalyticsReporter;
import com.evveza.adreader.service.api.CloudyBookShelfApi;
import com.evveza.adreader.service.api.ShelfApi;
import com.evveza.adreader.service.api.UserApi;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.db.ChapterStore;
import com.evveza.adreader.service.db.DatabaseHelper;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.service.event.CloudyShelfEvent;
import com.evveza.adreader.service.event.ShelfUpdateEvent;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.service.speech.SpeechService;
import com.evveza.adreader.ui.dialogFragment.PushGuideDialog;
import com.evveza.adreader.ui.localTxt.LocalFileEntity;
import com.evveza.adreader.ui.localTxt.LocalTxtActivity;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.ui.main.MainController;
import com.evveza.adreader.ui.main.bookstore.ReadTimeTaskDialogFragment;
import com.evveza.adreader.ui.permission.PermissionTipDialog;
import com.evveza.adreader.ui.permission.SDCardTemp;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.ui.readhistory.ReadHistoryActivity;
import com.evveza.adreader.util.CloudyShelfState;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.DialogFlags;
import com.evveza.adreader.util.ShelfTaskScheduler;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.util.cache.ShelfConfigCache;
import com.evveza.adreader.util.cache.StorageCache;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.view.AppRefreshHeaderView;
import com.evveza.adreader.view.OnTraceClickListener;
import com.evveza.adreader.view.OpenBookAnimView;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.adreader.view.YYBiTextView;
import com.evveza.adreader.view.YYImageView;
import com.evveza.adreader.view.YYLinearLayout;
import com.evveza.adreader.view.YYStaggeredLayoutManager;
import com.evveza.adreader.view.banner.BannerIndicator;
import com.evveza.adreader.view.banner.BannerLayoutManager;
import com.evveza.adreader.view.banner.BannerPager;
import com.evveza.adreader.view.banner.BookShelfBannerAdapter;
import com.evveza.adreader.view.dlg.BookShelfDeleteDialog;
import com.evveza.adreader.view.dlg.BookShelfEditDialog;
import com.evveza.adreader.view.dlg.CollectionListDialog;
import com.evveza.adreader.view.dlg.CollectionMoveDialog;
import com.evveza.adreader.view.dlg.EditDialog;
import com.evveza.adreader.view.dlg.PermissionRefuseDialog;
import com.evveza.adreader.view.dlg.RotateTipDialog;
import com.evveza.adreader.view.dlg.base.DialogHelper;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;
import com.evveza.adreader.viewHolder.bookShelf.AddMoreViewHolder;
import com.evveza.adreader.viewHolder.bookShelf.AddMoreViewHolderListStyle;
import com.evveza.adreader.viewHolder.bookShelf.BookCollectionHolder;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfAdViewHolder;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfAdViewHolderListStyle;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfEmptyViewHolder;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfHeaderViewHolder;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfRenderObject;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfSectionBook;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfSectionError;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfSectionHeader1;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfSectionHeader2;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfSectionJump;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfYYTTViewHolder;
import com.evveza.adreader.viewHolder.bookShelf.BookViewHolder;
import com.evveza.adreader.viewHolder.bookShelf.BookViewHolderListStyle;
import com.evveza.common.ClickUtil;
import com.evveza.common.YYHandler;
import com.evveza.common.YYLog;
import com.evveza.common.base.YYBasePageFragment;
import com.evveza.common.database.DefaultKV;
import com.evveza.common.eventbus.BusBooleanEvent;
import com.evveza.common.eventbus.SignSuccessEvent;
import com.evveza.common.executor.DefaultExecutorSupplier;
import com.evveza.common.executor.Priority;
import com.evveza.common.executor.PriorityRunnable;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import com.evveza.common.permission.PermissionManager;
import com.evveza.common.ui.manager.dialog.DialogDataTask;
import com.evveza.common.ui.manager.dialog.DialogTask;
import com.evveza.common.ui.manager.dialog.IDialogManager;
import com.evveza.common.ui.recycle.inter.OnTimeClickListener;
import com.evveza.common.util.ScreenUtils;
import com.evveza.common.util.Util;
import com.evveza.data.conf.CollectionConfig;
import com.evveza.data.conf.DefaultOpenConfig;
import com.evveza.data.database.AppDatabase;
import com.evveza.library.refresh.layout.YYRefreshLayout;
import com.evveza.library.refresh.layout.api.RefreshLayout;
import com.evveza.library.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ads.config.AdsTabConfig;
import appstate.PlayConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书架首页Fragment: 用于显示书籍列表/合集/推荐等功能
 */
public class BookShelfFragment extends YYBasePageFragment implements BookShelfContract.BookShelfView, View.OnClickListener {
    public static final String TAG = "BookShelfFragment";
    /**
     * Request code for the local-file picker; onActivityResult imports books only when a result
     * comes back with this code, RESULT_OK and non-null data, and both the menu entry and the
     * permission result start the picker with it.
     */
    public static final int REQUEST_CODE_IMPORT_LOCAL = 31;
    public static final int REQUEST_CODE_RESERVED = 32;

    /**
     * Checked by the cloud-shelf pull callback in checkCloudyShelfOnShow, which returns without
     * acting while it is set; onResume and onHiddenChanged reset it to false, and while it is
     * false onShelfShow also runs that cloud check.
     */
    boolean cloudySyncSkipped;
    /**
     * Set once the cloud-shelf dialog task has been posted to the activity's dialog manager; reset
     * to false on every resume and every hidden-state change.
     */
    boolean cloudyDialogShown;
    private RecyclerView bookRecyclerView;
    /**
     * True once buildPendingIds has drained pendingBookIds or the presenter reports it through
     * showBookList; it is sent back with the next page request, makes appendRecommendData turn
     * load-more off, and refreshRecommend resets it to false.
     */
    private boolean allIdsRequested;
    /**
     * Paging cursor the presenter reports in showSectionBooks and showBookList and receives back
     * unchanged with the next loadBookList call; refreshRecommend resets it to 1 before reloading
     * the section.
     */
    private int lastBookIndex;
    /**
     * Section id from the last showSectionBooks, sent with every load-more request so pages come
     * from the same section.
     */
    private int sectionId;
    /**
     * Books picked in edit mode, keyed by book id, so a book selected both on its own and through
     * its collection is held once. It is created in initShelfData, so it is null until
     * onViewCreated has reached that call.
     */
    Map<Integer, BookShelfItem> selectedBooks;
    /**
     * Its visibility is the edit-mode test used by onShelfBookClick, enterEditMode and
     * onBookLongClick, so it must be shown and hidden together with the edit layout.
     */
    View editMenuView;
    /**
     * The built-in book name, id and chapter id come from the fragment arguments in onViewCreated;
     * openDefaultBook clears all three once it opens a book, so later requests send empty strings.
     */
    private String builtinBookName;
    private String builtinBookId;
    private String builtinChapterId;
    private YYBiTextView selectAllButton;
    private YYBiTextView cancelButton;
    private boolean toggleFlag;
    private YYBiTextView deleteTextView;
    /**
     * Filled only through setPresenter; refreshRecommend and load-more call it, and onDetach
     * cancels it.
     */
    private BookShelfContract.BookShelfPresenter presenter;
    private YYImageView deleteButton;
    private TextView readTimeText;
    private View noBooksView;
    private boolean isBannerReady;
    private View noNetLayout;
    private ImageView loadingView;
    private ViewGroup floatingIconGroup;
    private ImageView editEntryIcon;
    private YYImageView floatingIcon;
    private LinearLayout selectCountLayout;
    private boolean isRefreshing;
    private LinearLayout moveToLayout;
    /**
     * Set when the user taps the floating icon's close button; while true, refreshFloatingIcon and
     * setEditMode never show the icon again, and nothing in this class sets it back to false.
     */
    private boolean floatingClosed;
    private TextView selectCountText;
    private OpenBookAnimView openBookAnimView;
    private Group topActionGroup;
    /**
     * True from the start of the open-cover animation until the close animation ends in
     * clearOpenBookAnim; refreshRenderList delays its adapter notify longer while it is set, and
     * onReturnFromRead plays the close animation only when it is set.
     */
    private boolean openingBookAnim;
    private View lineSpace;
    /**
     * Holder whose cover the open animation started from; playOpenBookAnimation replaces it with
     * the first visible book holder before reading the point the cover closes to, and the delayed
     * hide task clears it.
     */
    private BaseViewHolder clickedViewHolder;
    private View topContainer;
    /**
     * Delayed task that hides the animation view one second after the reader starts;
     * onReturnFromRead and playOpenBookAnimation remove it so it cannot hide the view in the
     * middle of the close animation.
     */
    private Runnable openAnimEndRunnable;
    /**
     * Merged recommendation data, written only by handleRecommendResponse and read by the banner,
     * the auto-add of recommended books and the recommend-book exposure report.
     */
    public BookShelfRecommend recommend;
    private TextView changeListStyleText;
    /**
     * True while the floating icon is slid right by floatingIconMaxOffset; hideFloatingIcon acts
     * only when it is false and restoreFloatingIcon only when it is true, so a stream of scroll
     * events starts at most one slide each way.
     */
    private boolean floatingIconShifted;
    private RecommendListener recommendListener;
    /**
     * How far the floating icon slides right: the group's width less 10dp, floored at 0, so a 10dp
     * edge stays on screen. A 60dp-wide group slides 50dp; a group 10dp wide or narrower gets 0
     * and never slides.
     */
    private int floatingIconMaxOffset;
    private ObjectAnimator floatingAnimator;
    private MainController mainController;
    ConsecutiveScrollerLayout scrollerLayout;
    private YYImageView moreButton;
    private BannerPager bannerPager;
    private ImageView slideToTopButton;
    private BannerIndicator bannerIndicator;
    /**
     * Scroll distance at which the back-to-top button appears, one and a half screen heights, set
     * in onViewCreated. On a 2000px-tall screen the button shows from 3000px of scroll.
     */
    private int scrollTopThreshold;
    private BookShelfBannerAdapter bannerAdapter;
    private PopupWindow permissionPopup;
    boolean editMode;
    /**
     * Id of the banner section of the last merged response; the pull-to-refresh report sends it.
     */
    private int recommendId;
    /**
     * Whether the merged banner section has items; together with isEditing it decides whether the
     * top container shows.
     */
    private boolean hasRecommendBanner;
    /**
     * Set by enterEditLayout and cleared by exitEditLayout; while true, back press leaves edit
     * mode, collection clicks toggle selection instead of opening the collection, and moving books
     * also leaves edit mode.
     */
    private boolean isEditing;
    /**
     * From the fragment arguments; when true, onBuiltinBookLoaded does not pull the cloud shelf.
     */
    private boolean deferDeepLink;
    /**
     * False until maybeShowLoginGuide first falls into its else branch; from then on the guide
     * branch is taken on every call.
     */
    private boolean loginGuideChecked = false;
    /**
     * Rank id of the first section book from the last showSectionBooks, sent with load-more
     * requests and the pull-to-refresh report.
     */
    private int rankId = 0;
    /**
     * Counts failed default-open requests; each request and its report send the current count, and
     * retries stop once it passes 3.
     */
    private int defaultOpenRetries = 0;
    /**
     * Counts onResume calls. The check runs before the increment, so from the third resume on the
     * push guide is checked even while the first-enter flag is still true.
     */
    int resumeCount = 0;
    private YYRefreshLayout refreshLayout = null;
    /**
     * Replaced by resetAdapter when the shelf style switches, which makes the RecyclerView drop
     * the holders built for the old style.
     */
    private BookShelfAdapter adapter = null;

    // 渲染列表：合集 + 书籍 + 推荐
    private final List<BookShelfRenderObject> collectionRenderList = new ArrayList<>();
    /**
     * Rows after the shelf books: section books from the presenter plus the blank (type 15) and
     * error (type 13) rows. Adapter positions run collections, then shelf items, then these rows.
     */
    private final List<BookShelfRenderObject> extraRenderList = new ArrayList<>();

    // 下一页要加载的书籍ID
    private final List<Integer> pendingBookIds = new ArrayList<>();
    // 正在加载的书籍ID，失败时放回 pendingBookIds
    private String requestedBookIds = "";
    /**
     * Collection ids selected in edit mode; the adapter marks a type-16 row selected by membership
     * here, and toggling a collection also adds or removes all of its books in selectedBooks.
     */
    final Set<String> selectedCollectionIds = new HashSet<>();
    /**
     * The time until which book clicks open nothing: a book open sets it two seconds ahead, so a
     * second tap on a book inside that window falls into the ad/add-more branch, where only the
     * add-more tile acts.
     */
    private long lastClickTime = 0L;
    /**
     * When set, the next onResume clears it and opens the cloud shelf page if the feature is
     * enabled.
     */
    public boolean openCloudyShelfOnResume = false;
    /**
     * Set after the first recommendation response has been applied; from then on loadRecommend
     * with an empty strategy skips the network and only calls back.
     */
    private boolean recommendLoaded = false;
    /**
     * 1 for the grid style and any other value for the list style; it comes from AppPrefsStore and
     * decides the holder classes, the span sizes and the more-menu entry text.
     */
    private int shelfStyle = 1;
    /**
     * Scroll position used for the back-to-top button; the outer scroller overwrites it with its
     * absolute position, the RecyclerView listener adds its own dy, and back-to-top and showing
     * the tab reset it to 0.
     */
    public int scrollOffset = 0;
    /**
     * Counts auto-refresh recommendation requests and is sent with later requests;
     * refreshRecommend increments it after issuing its own request, so the first auto refresh
     * sends 0.
     */
    private int recommendRequestCount = 0;
    String pendingTrace = "";

    /**
     * Runs 1.2 seconds after the last outer scroll change, since each change reposts it: slides
     * the floating icon back, reports visible exposure now and schedules the recommendation
     * exposure pass 300ms later.
     */
    private final Runnable scrollEndRunnable = new Runnable() {
        @Override
        public void run() {
            restoreFloatingIcon();
            reportExposure();
            scheduleExposureReport(false);
        }
    };
    /**
     * Banner book ids already reported; entries are never removed here, so each banner book is
     * reported at most once per fragment instance.
     */
    HashSet<Integer> exposedBannerBookIds = new HashSet<>();
    /**
     * Kept as a field so the same instance can be posted with a delay from the menu and removed
     * again in dismissPermissionPopup.
     */
    private final Runnable showPermissionPopupRunnable = this::showPermissionPopup;
    DialogDataTask<QueryCloudyShelfBean> cloudyDialogTask = new CloudSyncDialogTask(this);
    /**
     * One listener shared by the select-all, cancel-all and both delete views; onEditMenuClick
     * tells them apart by view id.
     */
    private final OnTraceClickListener editMenuClickListener = this::onEditMenuClick;
    /**
     * Handles only message 1001, which refreshRenderList posts after removing any pending one, so
     * a burst of refresh calls ends in one full adapter notify plus a banner redraw.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mainHandler = new Handler() {
        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void handleMessage(Message message) {
            if (message.what == 1001) {
                adapter.notifyDataSetChanged();
                updateRecommendBanner();
                onRenderListRefreshed();
            }
        }
    };
    /**
     * Exposure entries written by the holders in the last reportVisibleExposure pass; each pass
     * hands the holders a copy of it as the previous state and clears it for them to refill.
     * Hiding the fragment clears it.
     */
    private final HashMap exposedMap = new HashMap<>();

    /**
     * 任务接管：请求权限
     */
    DialogTask authPermissionTask = new DialogTask() {
        private void onPermissionDismissed(Boolean granted) {
            if (granted) {
                StorageCache.getInstance().onStoragePermissionGranted();
            }
        }

        @Override
        public void onLevelSuccess() {
            // Stored before the dialog shows, so canShowAuthPopup returns false from now on even
            // if the user dismisses the tip.
            DefaultKV.getInstance(EvveZaApplication.getContext()).putValue("key_request_permission", Boolean.TRUE);
            PermissionTipDialog.show(new SDCardTemp(), getChildFragmentManager())
                    .setOnDismissListener(granted -> onPermissionDismissed(granted));
        }

        @Override
        public int getLevel() {
            return 2;
        }
    };

    /**
     * 任务接管：拉起推送引导弹窗
     */
    DialogTask pushGuideTask = new DialogTask() {
        @Override
        public void onLevelSuccess() {
            // canShowPushGuide measures its waiting interval from this stored time.
            DefaultKV.getInstance(EvveZaApplication.getContext()).putValue("key_push_guide_show_date", System.currentTimeMillis());
            new PushGuideDialog().show(getChildFragmentManager(), PushGuideDialog.class.getName());
        }

        @Override
        public int getLevel() {
            return 1;
        }
    };

    /**
     * 默认书籍未打开时通知主控制器
     */
    private void refreshMainController() {
        if (mainController != null && !ReaderGlobals.bookOpened) {
            mainController.onShelfUpdate();
        }
    }

    /**
     * 上报推荐书籍曝光
     */
    private void reportRecommendExposure() {
        try {
            if (recommend != null && recommend.get_$6() != null) {
                List<BookShelfRecommend._$6Bean.ListBeanXXXX> recommendBooks = recommend.get_$6().getList();
                if (recommendBooks != null && recommendBooks.size() > 0) {
                    BookShelfRecommend._$6Bean.ListBeanXXXX recommendBook = recommendBooks.get(0);
                    if (recommendBook == null) {
                        return;
                    }
                    AnalyticsReporter.reportBookEvent(getActivity(), "105", "show", recommendBook.getBookId(), "0");
                    recommendListener.onRecommendBook(recommendBook);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示合集编辑弹窗
     */
    private void showCollectionEditDialog(BookShelfRenderObject renderObject) {
        BookShelfEditDialog dialog = BookShelfEditDialog.newCollectionInstance((CollectionConfig.CollectionInfo)
                com.lrz.multi.ServiceLocator.INSTANCE.getService(CollectionConfig.class).getCollections().get(renderObject.collectionId));
        dialog.setListener(new BookShelfEditDialog.BookShelfEditListener() {
            @Override
            public void onCollectionDelete(CollectionConfig.CollectionInfo collectionInfo) {
                // Delete goes through a confirmation dialog before the group is removed.
                confirmDeleteCollection(collectionInfo);
            }

            @Override
            public void onBookMoveTo(BookShelfItem item) {

            }

            @Override
            public void onBookDelete(BookShelfItem item) {

            }

            @Override
            public void onCollectionMoveTo(CollectionConfig.CollectionInfo collectionInfo) {
                // The row passed in is a type-16 row, so the move takes its whole
                // bookShelfItemList; no collection list dialog is open, hence the null.
                showMoveToCollectionDialog(renderObject, null);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "ShelfBookEditFragment");
    }

    /**
     * 恢复窗口透明度
     */
    private void restoreWindowAlpha() {
        setWindowAlpha(1.0F);
    }

    /**
     * 展示合集列表
     */
    private void showCollectionList(String collectionId) {
        CollectionListDialog dialog = CollectionListDialog.newInstance(collectionId);
        dialog.setListener(new CollectionListDialog.CollectionListener() {
            @Override
            public void onItemClick(Object tag, String status, Object... params) {
                BookShelfItem item = (BookShelfItem) tag;
                if (item == null) {
                    return;
                }

                if (getActivity() == null) {
                    return;
                }

                int bookId = item.getBookId();
                int chapterId = item.getChapterIndex();
                if (ChapterStore.needsDownload(getContext(), bookId, chapterId) && !Util.Network.isConnected()) {
                    ToastUtil.showToast(getContext(), getText(R.string.no_network_current).toString(), Toast.LENGTH_SHORT);
                    return;
                }

                openBookWithoutAnim(bookId, "", false);
            }

            @Override
            public void onMoveItems(String collectionId, List<BookShelfItem> bookShelfItem) {
                BookShelfRenderObject renderObject = new BookShelfRenderObject();
                renderObject.collectionId = collectionId;
                // Type 16 makes showMoveToCollectionDialog read bookShelfItemList instead of a
                // single bookShelfItem.
                renderObject.renderType = 16;
                renderObject.bookShelfItemList = bookShelfItem;
                showMoveToCollectionDialog(renderObject, dialog);
            }

            @Override
            public void onDismiss() {
                refreshRenderList();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "CollectionListFragment");
    }

    /**
     * 游戏中心点击事件
     */
    private void onGameCenterClick(PopupWindow popupWindow, View view, String tag) {
        if (ClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        WebViewActivity.showWithTrace(getActivity(), "http://games.example/", "gameCenter", "", "30-2-1");
        AppPrefsStore.markGameCenterClicked();
        popupWindow.dismiss();
    }

    /**
     * 确认删除合集
     */
    private void confirmDeleteCollection(CollectionConfig.CollectionInfo collectionInfo) {
        DialogHelper.getInstance().showConfirmDialog(getActivity().getSupportFragmentManager(), "确定删除合集？", "取消", "确认", 0, new RotateTipDialog.TipRotateListener() {
            @Override
            public void onConfirm() {
                BookShelfGroupManager.getInstance().deleteGroup(collectionInfo.id);
                refreshRenderList();
                refreshShelfUi();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onViewCreate() {

            }
        });
    }

    /**
     * 关闭权限请求弹窗
     */
    private void dismissPermissionPopup() {
        bookRecyclerView.removeCallbacks(showPermissionPopupRunnable);
        if (permissionPopup != null) {
            permissionPopup.dismiss();
            permissionPopup = null;
        }
    }

    /**
     * 管理按钮点击事件
     */
    private void onManagerClick(PopupWindow popupWindow, View view, String tag) {
        openEditMode(popupWindow);
    }

    /**
     * 显示移动到合集对话框
     */
    private void showMoveToCollectionDialog(BookShelfRenderObject renderObject, CollectionListDialog dialog) {
        String groupId = renderObject.collectionId;
        if (groupId == null) {
            groupId = "";
        }
        CollectionMoveDialog moveDialog = CollectionMoveDialog.newInstance(groupId);
        moveDialog.setListener(new CollectionMoveDialog.OnCollectionActionListener() {
            @Override
            public void onNewCollection() {
                // Creating a collection here passes the move dialog along, so
                // onCreateCollectionConfirmed reloads its list and the new collection can be
                // picked right away.
                showCreateCollectionDialog(moveDialog);
            }

            @Override
            public void onCollectionSelected(CollectionConfig.CollectionInfo collectionInfo) {
                List<BookShelfItem> bookIds = new ArrayList<>();
                if (renderObject.renderType == 16) {
                    if(renderObject.bookShelfItemList != null) {
                        bookIds.addAll(renderObject.bookShelfItemList);
                    }
                } else if(renderObject.bookShelfItem != null) {
                    bookIds.add(renderObject.bookShelfItem);
                }

                if(bookIds.isEmpty()) {
                    return;
                }

                BookShelfGroupManager.getInstance().moveBooksToGroup(collectionInfo.id, bookIds);
                refreshRenderList();
                if (isEditing) {
                    exitEditMode();
                }
                // dismissAllowingStateLoss closes the list dialog even after the activity has
                // saved its state.
                if (dialog != null) dialog.dismissAllowingStateLoss();
            }
        });
        moveDialog.show(getActivity().getSupportFragmentManager(), "ShelfMove2CollectionFragment");
    }

    /**
     * 样式切换点击事件
     */
    private void onStyleSwitchClick(PopupWindow popupWindow, View view, String tag) {
        popupWindow.dismiss();
        switchListStyle();
    }

    /**
     * 显示无网络布局
     */
    private void showNoNetworkLayout() {
        topContainer.setVisibility(View.GONE);
        noNetLayout.setVisibility(View.VISIBLE);
        noNetLayout.setOnClickListener(this::onNoNetClick);
    }

    /**
     * 延迟上报可见书籍曝光
     */
    private void scheduleExposureReport(boolean headersOnly) {
        if (bookRecyclerView == null || isHidden()) {
            return;
        }
        bookRecyclerView.postDelayed(() -> reportExposureWithFlag(headersOnly), 300L);
    }

    /**
     * 处理推荐书籍后续动作
     */
    private void processRecommendBooks(String strategy, boolean isAutoRefresh, LoadCallback callback, List<Integer> allBookIds) {
        try {
            if (AppPrefsStore.isLoggedIn() && !AppPrefsStore.hasAddedShelfRecommend()) {
                if ("n".equals(strategy) && recommend.get_$3() != null && !recommend.get_$3().getList().isEmpty()) {
                    BookInfo bookInfo = new BookInfo();
                    for(int i = 0; i < recommend.get_$3().getList().size(); i++) {
                        BookShelfRecommend._$3Bean.ListBeanX recommendBook = recommend.get_$3().getList().get(i);
                        bookInfo.setName(recommendBook.getBookName());
                        bookInfo.setSiteBookID(recommendBook.getBookId());
                        bookInfo.setImageUrl(recommendBook.getBookCover());
                        bookInfo.setCopyrightName(recommendBook.getCopyrightName());
                        bookInfo.setAuthor(recommendBook.getAuthor());
                        bookInfo.setSource(recommendBook.getSource());
                        bookInfo.setInformation("20-17-6");
                        bookInfo.setTips(recommendBook.getTips());
                        bookInfo.setChapterCount(recommendBook.getChapterCount());
                        bookInfo.setClassifyTag(recommendBook.getClassifyTag());
                        bookInfo.setScoreReaders(recommendBook.getScoreReaders());
                        bookInfo.setUnit(recommendBook.getUnit());
                        bookInfo.setBottomColour(recommendBook.getBottomColour());
                        bookInfo.setBottomText(recommendBook.getBottomText());
                        bookInfo.setId(recommendBook.getId());
                        bookInfo.setSectionId(recommendBook.getRecomId());

                        if(allBookIds.contains(bookInfo.getSiteBookID())) {
                            continue;
                        }
                        // Parsed before the shelf check, so a non-numeric first chapter id throws,
                        // skips the rest of the list and the notify call, and lands in the catch
                        // below.
                        int firstChapterId = Integer.parseInt(recommendBook.getFirstChapterId());
                        if (!BookShelfManager.getInstance().isInShelf(bookInfo.getSiteBookID())) {
                            // The flag is set when the first book is added, but the loop goes on,
                            // so every qualifying book in this response is added; later responses
                            // skip the whole block.
                            AppPrefsStore.markShelfRecommendAdded();
                            bookInfo.setIsRead(0);
                            BookShelfManager.getInstance().addBookToShelf(bookInfo, firstChapterId, true, true, true);
                            refreshAll();
                            Set<String> syncedBookIds = AppPrefsStore.getSyncedBookIds();
                            if (syncedBookIds == null) {
                                syncedBookIds = new HashSet<>();
                            }
                            // Set.add returns false for an id already present, so the store is
                            // written only when the set actually changed.
                            if (syncedBookIds.add(bookInfo.getSiteBookID() + "")) {
                                AppPrefsStore.saveSyncedBookIds(syncedBookIds);
                            }
                            AnalyticsReporter.reportBookEvent(getActivity(), "103", "show", bookInfo.getSiteBookID(), "0");
                            AppPrefsStore.saveBookIcon(recommendBook.getBookId() + "", "1", recommendBook.getIconUrl());
                        }
                    }
                }
            }
            notifyRecommendLoaded(isAutoRefresh, callback);
        } catch (Exception e) {
            e.printStackTrace();
            postFinishRefresh();
        }
    }

    /**
     * 显示权限弹窗
     */
    private void showPermissionPopup() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View contentView = View.inflate(activity, R.layout.pop_layput_permission, null);
        int width = Util.Size.getScreenWidth() - Util.Size.dp2px(40.0F);
        permissionPopup = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        permissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionPopup.setAnimationStyle(R.style.PopupWindowAnimStyle);
        permissionPopup.setFocusable(true);
        permissionPopup.setOutsideTouchable(false);
        int yOffset = Util.Size.dp2px(-20.0F);
        permissionPopup.showAsDropDown(moreButton, 0, yOffset, Gravity.END);
    }

    /**
     * 打开编辑模式
     */
    private void openEditMode(PopupWindow popupWindow) {
        StatisticsManager.getInstance().report("20-1-18", "click", StatisticsManager.getInstance().buildParams(0, "20", ""));
        enterEditMode();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        setSlideToTopBottomMargin(80);
    }

    /**
     * 初始化浮动按钮
     */
    private void initFloatingIcon() {
        floatingIconGroup = mRootView.findViewById(R.id.book_shelf_floating_icon_group);
        if (floatingIconGroup != null) {
            floatingIconGroup.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    onFloatingLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        }
        floatingIcon = mRootView.findViewById(R.id.book_shelf_floating_icon);
        floatingIcon.setOnClickListener(this::onFloatingIconClick);

        YYImageView floatingClose = mRootView.findViewById(R.id.book_shelf_floating_close);
        Map<String, String> floatingCloseParams = new HashMap<>();
        floatingClose.setBiInfo("30-7-2", 0, "", floatingCloseParams);
        floatingClose.setOnClickListener(view -> onFloatingCloseClick(floatingClose, view));
    }

    /**
     * 清理打开书籍动画
     */
    private void clearOpenBookAnim() {
        openingBookAnim = false;
        if (openBookAnimView != null) {
            openBookAnimView.release();
            openBookAnimView = null;
        }
    }

    /**
     * 确保打开书籍动画视图
     */
    private void ensureOpenBookAnimView() {
        if (getActivity() == null) {
            return;
        }
        if (openBookAnimView == null) {
            openBookAnimView = getActivity().getWindow().getDecorView().findViewById(R.id.open_book_anim_view);
            openBookAnimView.setVisibility(View.VISIBLE);
        } else if (openBookAnimView.getVisibility() != View.VISIBLE) {
            openBookAnimView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断书籍是否被选中
     */
    private boolean isBookSelected(int bookId) {
        for (Map.Entry<Integer, BookShelfItem> entry : selectedBooks.entrySet()) {
            if (entry.getKey() == bookId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断合集是否被选中
     */
    private boolean isCollectionSelected(String collectionId) {
        return selectedCollectionIds.contains(collectionId);
    }

    /**
     * 点击书架书籍
     */
    private void onShelfBookClick(BookShelfItem shelfItem, RecyclerView.ViewHolder holder, String clickTrace) {
        if (shelfItem == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        if (editMenuView.getVisibility() == View.VISIBLE) {
            if (holder instanceof AddMoreViewHolder) {
                return;
            }
            //编辑模式下点击选择
            toggleBookSelection(shelfItem);
        } else if (shelfItem.isAd() || shelfItem.isAddMore() || System.currentTimeMillis() <= lastClickTime) {
            if (shelfItem.isAddMore()) {
                AppBasicInfo appBasicInfo = CacheManager.getInstance().getAppBasicInfo();
                if (appBasicInfo != null) {
                    AppBasicInfo.ShelfBottomJumpBean bottomJump = appBasicInfo.shelfBottomJump;
                    if (bottomJump != null && !TextUtils.isEmpty(bottomJump.jumpUrl)) {
                        CommonUtils.openUrl(getActivity(), bottomJump.jumpUrl, "", clickTrace);
                        return;
                    }
                }
                CommonUtils.openUrl(getActivity(), "evveza://tab/bookStore", "", clickTrace);
            }
        } else {
            // Blocks further opens for two seconds; the window stays set even when the download
            // check below returns early.
            lastClickTime = System.currentTimeMillis() + 2000L;

            int bookId = shelfItem.getBookId();
            int chapterId = shelfItem.getChapterIndex();

            // A chapter that still needs downloading cannot open offline; chapters already stored
            // open without network.
            if (ChapterStore.needsDownload(getContext(), bookId, chapterId) && !Util.Network.isConnected()) {
                ToastUtil.showToast(getContext(), getText(R.string.no_network_current).toString(), Toast.LENGTH_SHORT);
                return;
            }

            String targetTrace = "";
            if (holder instanceof BookViewHolder) {
                BookViewHolder viewHolder = (BookViewHolder) holder;
                targetTrace = viewHolder.onViewHolderClick();
                clickedViewHolder = viewHolder;
            } else if (holder instanceof BookViewHolderListStyle) {
                BookViewHolderListStyle viewHolder = (BookViewHolderListStyle) holder;
                targetTrace = viewHolder.onViewHolderClick();
                clickedViewHolder = viewHolder;
            }
            reportBookClick(shelfItem);

            String finalTargetTrace = targetTrace;
            // The animation draws the cover bitmap, so a missing holder, a missing cover or any
            // non-bitmap drawable falls back to a plain open.
            if (clickedViewHolder == null || clickedViewHolder.getBookCover() == null || !(clickedViewHolder.getBookCover().getDrawable() instanceof BitmapDrawable)) {
                openBookWithoutAnim(bookId, finalTargetTrace, false);
                return;
            }

            ensureOpenBookAnimView();

            ImageView cover = clickedViewHolder.getBookCover();

            int[] position = new int[2];   //绝对位置
            cover.getLocationOnScreen(position);

            // Set before the animation starts and left set until the close animation ends; the
            // pending permission and push dialogs are withdrawn while the book opens.
            openingBookAnim = true;
            if (getActivity() instanceof IDialogManager) {
                ((IDialogManager) getActivity()).removeDialog(authPermissionTask);
                ((IDialogManager) getActivity()).removeDialog(pushGuideTask);
            }

            openBookAnimView.startOpenAnim(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (getActivity() != null) {
                                // The reader starts with the animation flag;
                                // overridePendingTransition(0, 0) turns off the activity
                                // transition, leaving the cover animation as the only motion.
                                openBookReader(bookId, finalTargetTrace, false, false, true);

                                getActivity().overridePendingTransition(0, 0);
                                if (bookRecyclerView != null) {
                                    bookRecyclerView.scrollToPosition(0);
                                }
                                // The animation view stays over the shelf for one second after the
                                // reader starts and is then hidden; if the user returns first,
                                // onReturnFromRead removes this task.
                                openAnimEndRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (openBookAnimView != null) {
                                            openBookAnimView.setVisibility(View.GONE);
                                        }
                                        openAnimEndRunnable = null;
                                        clickedViewHolder = null;
                                    }
                                };
                                YYHandler.getInstance().runOnUiDelayed(openAnimEndRunnable, 1000L);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {

                        }
                    }, ((BitmapDrawable) cover.getDrawable()).getBitmap(),
                    cover.getWidth(), cover.getHeight(),
                    position[0], position[1]);
        }
    }

    /**
     * 判断是否可以展示推送引导弹窗
     */
    private boolean canShowPushGuide() {
        if (openBookAnimView != null && openBookAnimView.getVisibility() == View.VISIBLE) {
            return false;
        }

        //已经授权推送
        if(CommonUtils.isNotificationEnabled(EvveZaApplication.getContext()) && DefaultKV.getInstance(EvveZaApplication.getContext()).getValue("key_user_agree_push", Boolean.FALSE).booleanValue()) {
            return false;
        }

        if (PlayConfig.instance.getDownloadStatus() == 3 ||
                PlayConfig.instance.getDownloadStatus() == 2) {
            return false;
        }

        //开关关闭时，后台下发为0
        if (CacheManager.getInstance().getAppBasicInfo() == null || CacheManager.getInstance().getAppBasicInfo().getPushConf() == null ||
                CacheManager.getInstance().getAppBasicInfo().getPushConf().getGuideInterval() == 0) {
            return false;
        }

        //间隔时间
        long lastShowPushTipsTime = DefaultKV.getInstance(EvveZaApplication.getContext())
                .getValue("key_push_guide_show_date", 0L).longValue();
        // The interval is in days: an interval of 3 gives 3 × 86,400,000 = 259,200,000 ms.
        long pushInterval = CacheManager.getInstance().getAppBasicInfo().getPushConf().getGuideInterval() * 86400000L;

        // A stored time of 0 means the guide was never shown, which always passes this check.
        if (lastShowPushTipsTime != 0L && System.currentTimeMillis() - lastShowPushTipsTime <= pushInterval) {
            return false;
        }

        if (!pushGuideTask.isSuccess() && getActivity() instanceof IDialogManager) {
            ((IDialogManager) getActivity()).postDialog(pushGuideTask);
        }

        return true;
    }

    /**
     * 打开阅读历史
     */
    private void openReadHistory(String trace) {
        if (getActivity() == null || ClickUtil.isFastDoubleClick()) {
            return;
        }
        String finalTrace = TextUtils.isEmpty(trace) ? StatisticsManager.getInstance().buildTrace(mTrace, "20-1-13", "0") : trace;
        AnalyticsReporter.reportEvent(getActivity(), "home", "click", 0, "");

        Intent intent = new Intent(getActivity(), ReadHistoryActivity.class);
        intent.putExtra("tabIsHide", false);
        intent.putExtra("trace", finalTrace);
        getActivity().startActivity(intent);
    }

    /**
     * 更新空状态UI
     */
    private void updateEmptyState() {
        noBooksView.setVisibility(View.GONE);
        if (BookShelfManager.getInstance().getBookCount() == 1) {
            BookShelfItem bookShelfItem = BookShelfManager.getInstance().getBookItem(0);
            if (bookShelfItem.isAddMore()) {
                BookShelfManager.getInstance().clearPlaceholders();
            }
        } else if (BookShelfManager.getInstance().getBookCount() == 2) {
            BookShelfItem shelfItem = BookShelfManager.getInstance().getBookItem(0);
            BookShelfItem shelfItem2 = BookShelfManager.getInstance().getBookItem(1);
            if (shelfItem.isAd() && shelfItem2.isAddMore()) {
                BookShelfManager.getInstance().clearPlaceholders();
            }
        }

        boolean hasCollections = BookShelfGroupManager.getInstance().hasGroups();

        if (BookShelfManager.getInstance().getBookCount() <= 0 && !hasCollections) {
            if (!Util.Network.isConnected()) {
                showNoNetworkLayout();
            } else {
                bookRecyclerView.setVisibility(View.GONE);
                if (editMode) {
                    noBooksView.setVisibility(View.GONE);
                } else {
                    noBooksView.setVisibility(View.VISIBLE);
                }
                noNetLayout.setVisibility(View.GONE);
            }
        } else {
            bookRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理云书架同步事件
     */
    private void handleCloudySyncEventOnUi(CloudyShelfEvent event) {
        if (getActivity() == null || !isAttached) {
            return;
        }

        QueryCloudyShelfBean shelfBean = event.getShelfBean();
        if (event.isUpload()) {
            syncCloudyShelf();
            return;
        }
        if (shelfBean != null && shelfBean.getList() != null && shelfBean.getList().size() > 0) {
            AppPrefsStore.setHasCloudyShelf(true);
        } else {
            saveShelfBookIds();
        }
    }

    /**
     * 处理推荐接口返回
     */
    private void handleRecommendResponse(boolean isAutoRefresh, ApiResponse response, LoadCallback callback) {
        if (response.getCode() != 0) {
            postFinishRefresh();
            return;
        }
        BookShelfRecommend recommendData = CommonUtils.fromJson(response.getData(), BookShelfRecommend.class);
        if (recommendData == null) {
            postFinishRefresh();
            return;
        }
        if (getActivity() == null) {
            postFinishRefresh();
            return;
        }

        if (this.recommend == null) {
            this.recommend = recommendData;
        } else {
            // Only an auto refresh may replace the banner section, and only with a non-empty list;
            // the other sections keep the first value they received and are filled from a later
            // response only while still null.
            if (isAutoRefresh && recommendData.get_$1() != null && recommendData.get_$1().getList() != null
                    && recommendData.get_$1().getList().size() > 0) {
                this.recommend.set_$1(recommendData.get_$1());
            }
            if (this.recommend.get_$6() == null) {
                this.recommend.set_$6(recommendData.get_$6());
            }
            if (this.recommend.get_$3() == null) {
                this.recommend.set_$3(recommendData.get_$3());
            }
            if (this.recommend.get_$2() == null) {
                this.recommend.set_$2(recommendData.get_$2());
            }
        }

        if (this.recommend.get_$1() != null) {
            this.recommendId = this.recommend.get_$1().getId();
        }

        // The strategy is read on the UI thread before the hop to IO and is carried into the
        // callback.
        String strategy = AppPrefsStore.getShelfRecommendStrategy();
        com.lrz.coroutine.handler.CoroutineLRZContext.Create(new Task<List<Integer>>() {
            @Override
            public List<Integer> submit() {
                Integer[] ids = AppDatabase.getInstance().shelfBookDao().getAllBookIds();
                return Arrays.asList(ids);
            }
        }).subscribe(Dispatcher.MAIN, allBookIds -> processRecommendBooks(strategy, isAutoRefresh, callback, allBookIds)).execute(Dispatcher.IO);
    }

    /**
     * 刷新页面内容
     */
    public void refreshAll() {
        refreshShelfUi();
        refreshShelfList();
    }

    /**
     * 上报推荐书籍
     */
    private void reportExposureWithFlag(boolean reportSelf) {
        reportRecommendBooks(reportSelf);
    }

    /**
     * 导入本地书籍
     */
    private void importLocalBooks(Intent data) {
        // Only the last imported file's id decides the toast. A file that throws an IOException is
        // skipped, and the id stays from the last file that succeeded, or 0 if none did, which shows no toast.
        List<LocalFileEntity> list = data.getParcelableArrayListExtra("list");
        String page = data.getStringExtra("page");
        if (list == null || list.size() <= 0) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", TextUtils.isEmpty(page) ? "1" : page);
        params.put("num", String.valueOf(list.size()));
        StatisticsManager.getInstance().report("60-2-3", "click", StatisticsManager.getInstance().buildParamsWithExtra(0, mTrace, params));
        // The loading view stays visible until onImportResult hides it; if the fragment has
        // detached by then, it returns before hiding it.
        loadingView.setVisibility(View.VISIBLE);
        // Files import one after another on a background thread at immediate priority, and the
        // last result goes back to the UI thread.
        DefaultExecutorSupplier.getInstance().forBackgroundTasks().submit(new PriorityRunnable(Priority.IMMEDIATE) {
            @Override
            public void run() {
                int localBookId = 0;
                for (LocalFileEntity entity : list) {
                    try {
                        localBookId = BookTypeUtils.LocalImporter.importBook(entity.getPath(), entity.getCreateTime(), false);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                int finalLocalBookId = localBookId;
                YYHandler.getInstance().runOnUi(() -> onImportResult(finalLocalBookId));
            }

            private void onImportResult(int localBookId) {
                if (getActivity() == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                // Ids at or above LOCAL_BOOK_ID_START are successful imports and -1 is a missing
                // file; any other value shows no toast.
                if (localBookId >= BookTypeUtils.LOCAL_BOOK_ID_START) {
                    ToastUtil.showToast(getActivity(), "书籍导入成功", Toast.LENGTH_SHORT);
                } else if (localBookId == -1) {
                    ToastUtil.showToast(getActivity(), "文件不存在", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 调用回调成功
     */
    private static void callSuccess(LoadCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * 隐藏无网络布局
     */
    private void hideNoNetLayout() {
        noNetLayout.setVisibility(View.GONE);
    }

    /**
     * 刷新推荐
     */
    private void refreshRecommend(boolean isAutoRefresh) {
        if (isAutoRefresh) {
            loadRecommend(true, "1", null);
            recommendRequestCount += 1;
        }
        removeErrorSection();

        lastBookIndex = 1;
        allIdsRequested = false;
        presenter.loadSectionInfo(isAutoRefresh);
    }

    /**
     * 加载内置书籍完成回调
     */
    private void onBuiltinBookLoaded(boolean success) {
        AppPrefsStore.markBuiltinBookObtained();
        if (!deferDeepLink) {
            pullCloudyShelf();
        }

        if (!success) {
            return;
        }

        BookShelfManager.getInstance().notifyShelfChanged();
        YYHandler.getInstance().runOnUi(this::hideNoNetLayout);

        refreshMainController();
        refreshShelfList();
        reloadShelf();
        refreshRecommend(false);
    }

    /**
     * 刷新合集并延迟通知列表刷新
     */
    final void refreshRenderList() {
        Map<String, CollectionConfig.CollectionInfo> groups = com.lrz.multi.ServiceLocator.INSTANCE.getService(CollectionConfig.class).getCollections();

        if (groups != null) {
            collectionRenderList.clear();
            for (Map.Entry<String, CollectionConfig.CollectionInfo> entry : groups.entrySet()) {
                BookShelfRenderObject collectionRenderObject = new BookShelfRenderObject();
                collectionRenderObject.renderType = 16;
                collectionRenderObject.collectionName = entry.getValue().name;
                collectionRenderObject.collectionId = entry.getKey();

                List<BookShelfRenderObject> groupList = BookShelfManager.getInstance().getRenderObjects();
                for (int i = 0; i < groupList.size(); i++) {
                    BookShelfRenderObject bookShelfRenderObject = groupList.get(i);
                    if (TextUtils.equals(bookShelfRenderObject.bookShelfItem.getCollectionId(), entry.getKey())) {
                        collectionRenderObject.bookShelfItemList.add(bookShelfRenderObject.bookShelfItem);
                    }
                }
                collectionRenderList.add(collectionRenderObject);
            }
        }

        //打开书籍动画进行中时延迟更久
        mainHandler.removeMessages(1001);
        mainHandler.sendEmptyMessageDelayed(1001, openingBookAnim ? 600L : 100L);
    }

    /**
     * 浮窗点击事件
     *
     * @param view 浮窗视图
     */
    private void onFloatingIconClick(View view) {
        if (getActivity() == null || ShelfConfigCache.getInstance().adsTabConfig == null || ShelfConfigCache.getInstance().adsTabConfig.floatInfo == null) {
            return;
        }
        floatingIcon.reportClick();
        AdsTabConfig.AdsTabInfo adsTabInfo = ShelfConfigCache.getInstance().adsTabConfig.floatInfo;
        if (adsTabInfo.jumpType == 1) {
            ReadTimeTaskDialogFragment.newInstance("https://h5.example/taskScroll")
                    .show(getChildFragmentManager(), "ReadTimeTaskSheetFragment");
        } else {
            ActBean actBean = new ActBean();
            actBean.actId = ShelfConfigCache.getInstance().adsTabConfig.floatInfo.actId;
            actBean.actName = ShelfConfigCache.getInstance().adsTabConfig.floatInfo.actName;
            CommonUtils.openUrl(getActivity(), adsTabInfo.jumpUrl, "", "12_2", "12_2",
                    Util.Gson.toJson(actBean));
        }
    }

    /**
     * 删除类型15的空白段落
     */
    private void removeBlankSection() {
        for (Iterator<BookShelfRenderObject> iterator = extraRenderList.iterator(); iterator.hasNext(); ) {
            BookShelfRenderObject collectionRenderObject = iterator.next();
            if (collectionRenderObject.renderType == 15) {
                iterator.remove();
            }
        }
    }

    /**
     * 关闭浮窗点击回调
     */
    private void onFloatingCloseClick(YYImageView button, View view) {
        floatingClosed = true;
        button.reportClick();
        cancelFloatingAnim();
        if (floatingIconGroup != null) {
            floatingIconGroup.setTranslationX(0f);
            floatingIconShifted = false;
        }
        floatingIconGroup.setVisibility(View.GONE);
    }

    /**
     * 删除类型13的错误段落
     */
    private void removeErrorSection() {
        for (Iterator<BookShelfRenderObject> iterator = extraRenderList.iterator(); iterator.hasNext(); ) {
            BookShelfRenderObject bookShelfRenderObject = iterator.next();
            if (bookShelfRenderObject.renderType == 13) {
                iterator.remove();
            }
        }
    }

    /**
     * 在推荐列表头部添加空白段落
     */
    private void addBlankSection() {
        for (BookShelfRenderObject renderObject : extraRenderList) {
            if (renderObject.renderType == 15) {
                return;
            }
        }
        BookShelfRenderObject renderObject = new BookShelfRenderObject();
        renderObject.renderType = 15;
        extraRenderList.add(0, renderObject);
    }

    /**
     * 添加错误段落
     */
    private void addErrorSection() {
        // Appends without checking for an existing error row. Reloads remove it with
        // removeErrorSection.
        BookShelfRenderObject renderObject = new BookShelfRenderObject();
        renderObject.renderType = 13;
        extraRenderList.add(renderObject);
    }

    /**
     * 当前是否有对话框在显示
     */
    public boolean isDialogShowing() {
        try {
            boolean showing = false;
            List<Fragment> fragments = getParentFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof DialogFragment) {
                    DialogFragment dialogFragment = (DialogFragment) fragment;
                    if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
                        showing = true;
                        break;
                    }
                }
            }
            return showing;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 显示编辑布局
     */
    private void enterEditLayout() {
        isEditing = true;
        selectAllButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        recommendListener.onOverlayChanged(View.GONE);
        topActionGroup.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        lineSpace.setVisibility(View.GONE);
        editEntryIcon.setVisibility(View.VISIBLE);
        selectCountLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 退出编辑布局
     */
    final void exitEditLayout() {
        isEditing = false;
        selectAllButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        recommendListener.onOverlayChanged(View.VISIBLE);
        topActionGroup.setVisibility(View.VISIBLE);
        lineSpace.setVisibility(View.VISIBLE);
        topContainer.setVisibility((!hasRecommendBanner || isEditing) ? View.GONE : View.VISIBLE);
        editEntryIcon.setVisibility(View.GONE);
        selectCountLayout.setVisibility(View.GONE);
        refreshShelfUi();
    }

    /**
     * 确认创建合集回调
     */
    private void onCreateCollectionConfirmed(EditDialog dialog, CollectionMoveDialog moveDialog, String data) {
        boolean success = BookShelfGroupManager.getInstance().createGroup(data);
        if (!success) {
            return;
        }
        dialog.dismissAllowingStateLoss();
        refreshRenderList();
        refreshShelfUi();
        if (moveDialog != null) {
            moveDialog.loadCollections();
        }
    }

    /**
     * 播放从阅读页返回的书籍动画
     */
    private void playOpenBookAnimation() {
        if (openBookAnimView == null) {
            return;
        }
        for (int i = 0; i < bookRecyclerView.getChildCount(); i++) {
            View view = bookRecyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = bookRecyclerView.getChildViewHolder(view);
            if (viewHolder instanceof BookViewHolderListStyle) {
                clickedViewHolder = (BookViewHolderListStyle) viewHolder;
                break;
            } else if (viewHolder instanceof BookViewHolder) {
                clickedViewHolder = (BookViewHolder) viewHolder;
                break;
            }
        }
        if (clickedViewHolder != null) {
            ImageView cover = clickedViewHolder.getBookCover();
            if (cover != null) {
                int[] position = new int[2];
                cover.getLocationOnScreen(position);
                openBookAnimView.setFirstPoint(new Point(position[0], position[1]));
            }
        }
        if (openAnimEndRunnable != null && YYHandler.getInstance().weakHandler != null) {
            YYHandler.getInstance().weakHandler.removeCallbacks(openAnimEndRunnable);
        }
        openBookAnimView.startCloseAnim(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                clearOpenBookAnim();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 刷新悬浮图标显示
     */
    private void refreshFloatingIcon() {
        if (floatingIconGroup == null) {
            return;
        }
        floatingIconGroup.setVisibility(View.GONE);
        if (!isHidden() && ShelfConfigCache.getInstance().adsTabConfig != null
                && ShelfConfigCache.getInstance().adsTabConfig.floatInfo != null
                && getActivity() != null && !floatingClosed) {
            YYLog.logE("bottom_float", "【书架】展示底部浮窗----");
            cancelFloatingAnim();
            HashMap<String, String> params = new HashMap<>();
            if (ShelfConfigCache.getInstance().adsTabConfig != null
                    && ShelfConfigCache.getInstance().adsTabConfig.floatInfo != null) {
                params.put("actId", String.valueOf(ShelfConfigCache.getInstance().adsTabConfig.floatInfo.actId));
                params.put("actName", ShelfConfigCache.getInstance().adsTabConfig.floatInfo.actName);
                params.put("jumpUrl", ShelfConfigCache.getInstance().adsTabConfig.floatInfo.jumpUrl);
                params.put("cfgId", String.valueOf(ShelfConfigCache.getInstance().adsTabConfig.floatInfo.cfgId));
                String jumpUrl = ShelfConfigCache.getInstance().adsTabConfig.floatInfo.jumpUrl;
                // substring(28) drops the first 28 characters, the length of the book-read prefix
                // when the URL begins with it. With that prefix followed by 1234/5 the reported id
                // is 1234. An empty segment passes isDigitsOnly but fails parseInt, and the catch
                // absorbs it.
                if (jumpUrl != null && jumpUrl.contains("evveza://bookStore/bookRead")) {
                    try {
                        String subUrl = jumpUrl.substring(28);
                        String[] subUrls = subUrl.split("/");
                        if (subUrls.length >= 1 && TextUtils.isDigitsOnly(subUrls[0])) {
                            int bookId = Integer.parseInt(subUrls[0]);
                            if (bookId != 0) {
                                params.put("bookId", String.valueOf(bookId));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            floatingIcon.setBiInfo("30-7-1", 0, "", params);
            floatingIcon.reportShow();
            ImageLoader.loadImage(getActivity(), ShelfConfigCache.getInstance().adsTabConfig.floatInfo.imageUrl, floatingIcon);
            if (editMode) {
                floatingIconGroup.setVisibility(View.GONE);
            } else {
                floatingIconGroup.setVisibility(View.VISIBLE);
            }
            floatingIconGroup.animate().cancel();
            floatingIconGroup.setTranslationX(0f);
            floatingIconShifted = false;
            return;
        }
        YYLog.logE("bottom_float", "【书架】底部浮窗配置未获取到");
    }

    /**
     * 推荐区请求失败
     */
    private void onRecommendFailed() {
        postFinishRefresh();
        postFinishLoadMore();
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 推荐列表请求失败时展示错误段落
     */
    private void showErrorSection() {
        // Also ends the load-more spinner before the failed ids are restored below.
        postFinishLoadMore();
        // The failed page's ids go back in front of the pending ones, so the error row's retry asks for them again.
        String[] ids = TextUtils.split(requestedBookIds, ",");
        // Inserting from the last id backwards keeps the order: with requestedBookIds "5,6,7" and
        // pending [8, 9], the list becomes [5, 6, 7, 8, 9].
        for (int i = ids.length - 1; i >= 0; i--) {
            pendingBookIds.add(0, Integer.valueOf(ids[i]));
        }
        // Cleared so a second failure report does not put the same ids back again.
        requestedBookIds = "";
        addErrorSection();
        refreshRenderList();
    }

    /**
     * 发送结束加载更多消息
     */
    private void postFinishLoadMore() {
        if (getActivity() == null || refreshLayout == null) {
            return;
        }
        YYHandler.getInstance().runOnUi(this::finishLoadMoreUi);
    }

    /**
     * 无网点击事件
     */
    private void onNoNetClick(View view) {
        if (getActivity() == null) {
            return;
        }
        if (!AppPrefsStore.isLoggedIn()) {
            loadBookShelf();
        } else {
            noNetLayout.setVisibility(View.GONE);
            refreshShelfUi();
        }
    }

    /**
     * 结束下拉刷新
     */
    private void postFinishRefresh() {
        YYHandler.getInstance().runOnUi(this::finishRefreshInternal);
    }

    /**
     * 完成加载更多UI
     */
    private void finishLoadMoreUi() {
        refreshLayout.finishLoadMore();
    }

    /**
     * 通知推荐加载完成
     */
    private void notifyRecommendLoaded(boolean isAutoRefresh, LoadCallback callback) {
        if (getActivity() == null) {
            return;
        }
        com.lrz.coroutine.handler.CoroutineLRZContext.Execute(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || !isAttached) {
                    return;
                }
                recommendLoaded = true;
                onRecommendReady(recommend, isAutoRefresh);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 完成刷新内部回调
     */
    private void finishRefreshInternal() {
        if (getActivity() != null && refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 更新浮窗偏移
     */
    private void updateFloatingIconMargin() {
        if (floatingIconGroup == null) {
            return;
        }
        int currentWidth = floatingIconGroup.getWidth();
        if (currentWidth > 0) {
            floatingIconMaxOffset = Math.max(0, currentWidth - Util.Size.dp2px(10.0F));
        }
    }

    /**
     * 按需加载本地书籍
     */
    final void loadLocalBooksIfNeeded() {
        if (CacheManager.getInstance().isRestrictedMode()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        BookShelfManager.getInstance().loadLocalBooks(getActivity(), this);
    }

    /**
     * 更新编辑菜单状态
     */
    @SuppressLint("SetTextI18n")
    private void updateEditMenuState() {
        List<BookShelfRenderObject> allBooks = BookShelfManager.getInstance().getRenderObjects();
        int selectableBookCount = 0;
        for (BookShelfRenderObject book : allBooks) {
            if (book.bookShelfItem.isNetType() || book.bookShelfItem.isLocal()) {
                selectableBookCount++;
            }
        }

        if (selectedBooks.size() == selectableBookCount) {//等于当前所展示的 已全选
            selectAllButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            selectAllButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        }

        if (!selectedBooks.isEmpty()) {
            deleteButton.setAlpha(1.0f);
            deleteTextView.setTextColor(getResources().getColor(R.color.black222));
            selectCountText.setText("已选" + selectedBooks.size() + "项");
        } else if (BookShelfGroupManager.getInstance().hasGroups()) {
            deleteButton.setAlpha(1.0f);
            deleteTextView.setTextColor(getResources().getColor(R.color.black222));
            selectCountText.setText("已选0项");
        } else {
            deleteButton.setAlpha(0.5f);
            deleteTextView.setTextColor(getResources().getColor(R.color.color_66444444));
            selectCountText.setText("已选0项");
        }
    }

    /**
     * 加载内置书籍
     */
    synchronized private void loadBuiltinBook() {
        boolean hasLocalBook = false;
        for (BookShelfRenderObject book : BookShelfManager.getInstance().getRenderObjects()) {
            if (book.bookShelfItem.isLocal()) {
                hasLocalBook = true;
                break;
            }
        }
        if (getActivity() == null) {
            return;
        }

        if (BookShelfManager.getInstance().getBookCount() <= 0 || !hasLocalBook) {
            ShelfApi.instance().getBuiltinBookNew(getActivity(), builtinBookId, AppPrefsStore.getInstallParams(), this::onBuiltinBookLoaded);
        } else {
            AppPrefsStore.markBuiltinBookObtained();
        }
    }

    /**
     * 初始化书架数据
     */
    private void initShelfData() {
        BookShelfManager.getInstance().setOnShelfChangedListener(this::refreshUi);
        selectedBooks = new HashMap<>();
    }

    /**
     * 列表刷新后回调
     */
    private void onRenderListRefreshed() {

    }

    /**
     * 拉取云书架并打开第一本书
     */
    private void pullCloudyShelf() {
        CloudyBookShelfApi.instance().getPullCloudyShelf(new ApiListener() {
            private void onCloudyShelfLoaded(QueryCloudyShelfBean shelfBean) {
                clearLocalBookRecords();
                importCloudyShelf(shelfBean);
                stopSpeechService();
                openBookWithoutAnim(shelfBean.getList().get(0).getBookId(), "", true);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() == null) {
                    return;
                }
                AppPrefsStore.setHasCloudyShelf(false);
            }

            @Override
            public void onResponse(ApiResponse response) {
                if (response.getCode() == 0) {
                    try {
                        QueryCloudyShelfBean shelfBean = CommonUtils.fromJson(response.getData(), QueryCloudyShelfBean.class);
                        if (shelfBean != null && shelfBean.getList() != null && !shelfBean.getList().isEmpty()) {
                            YYHandler.getInstance().runOnUi(() -> onCloudyShelfLoaded(shelfBean));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 重新加载书架
     */
    private void reloadShelf() {
        loadRecommend(true, "", null);
        BookShelfManager.getInstance().refreshBooks();
        BookShelfManager.getInstance().refreshLocalBooks();
        BookShelfManager.getInstance().refreshAdItems();
        checkUserVip();
        refreshAll();
        loadLocalBooksIfNeeded();
    }

    /**
     * 上报书籍曝光
     */
    private void reportExposure() {
        reportVisibleExposure();
    }

    /**
     * 检查并请求VIP状态
     */
    private void checkUserVip() {
        if (getActivity() == null) {
            return;
        }
        if (AppPrefsStore.isVipInfoLoaded()) {
            return;
        }
        UserApi.instance().getUserVipInfo(getActivity(), 0, null);
    }

    /**
     * 取出下一批（最多20个）待请求的书籍ID
     */
    private String buildPendingIds() {
        Iterator<Integer> iterator = pendingBookIds.iterator();
        int count = 0;
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            int bookId = iterator.next();
            builder.append(",").append(bookId);
            iterator.remove();
            count++;
            if (count >= 20) {
                break;
            }
        }
        String ids = TextUtils.isEmpty(builder.toString()) ? "" : builder.substring(1);
        allIdsRequested = pendingBookIds.size() > 0 ? false : true;
        return ids;
    }

    /**
     * All four arguments are read back in onViewCreated.
     */
    public static BookShelfFragment newInstance(String builtinBookName, String builtinBookId, String builtinChapterId, boolean deferDeepLink) {
        BookShelfFragment fragment = new BookShelfFragment();
        Bundle args = new Bundle();
        args.putString("intent_builtin_book_name", builtinBookName);
        args.putString("intent_builtin_book_id", builtinBookId);
        args.putString("intent_builtin_chapter_id", builtinChapterId);
        args.putBoolean("intent_deep_link_is_deferr", deferDeepLink);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新推荐Banner
     */
    private void updateRecommendBanner() {
        if (getActivity() == null) {
            return;
        }
        if (recommend != null) {
            if (recommend.get_$1() == null || recommend.get_$1().getList() == null
                    || recommend.get_$1().getList().isEmpty()) {
                hasRecommendBanner = false;
            } else {
                hasRecommendBanner = true;

                bannerAdapter.setNewData(recommend.get_$1().getList());

                bannerPager.resetBanner();
                bannerPager.setCurrentItem(0);
                bannerIndicator.setIndicatorCount(bannerAdapter.getItemCount());
                bannerIndicator.setCurrentIndicator(0);

                int bookId = recommend.get_$1().getList().get(0).getBookId();
                ShelfConfigCache.getInstance().setBannerBookId(bookId + "");
            }
        }
        topContainer.setVisibility((!hasRecommendBanner || isEditing) ? View.GONE : View.VISIBLE);
    }

    /**
     * 切换签到视图
     */
    private void toggleSignView() {
        if (getActivity() == null) {
            return;
        }
        if (collectionRenderList.size() > 0) {
            collectionRenderList.get(0).isShowSignView ^= true;
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * 隐藏浮窗（向右移出）
     */
    private void hideFloatingIcon() {
        if (floatingIconGroup == null || floatingIconGroup.getVisibility() != View.VISIBLE
                || floatingIconShifted) {
            return;
        }
        updateFloatingIconMargin();
        if (floatingIconMaxOffset <= 0) {
            return;
        }
        cancelFloatingAnim();
        floatingIconShifted = true;
        floatingAnimator = ObjectAnimator.ofFloat(floatingIconGroup, View.TRANSLATION_X,
                floatingIconGroup.getTranslationX(), floatingIconMaxOffset);
        floatingAnimator.setDuration(200L);
        floatingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                floatingAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                floatingAnimator = null;
            }
        });
        floatingAnimator.start();
    }

    /**
     * 恢复浮窗
     */
    private void restoreFloatingIcon() {
        if (floatingIconGroup == null || floatingIconGroup.getVisibility() != View.VISIBLE
                || !floatingIconShifted) {
            return;
        }
        cancelFloatingAnim();
        floatingIconShifted = false;
        floatingAnimator = ObjectAnimator.ofFloat(floatingIconGroup, View.TRANSLATION_X,
                floatingIconGroup.getTranslationX(), 0f);
        floatingAnimator.setDuration(200L);
        floatingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                floatingAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                floatingAnimator = null;
            }
        });
        floatingAnimator.start();
    }

    /**
     * 取消浮窗动画
     */
    private void cancelFloatingAnim() {
        if (floatingAnimator == null) {
            return;
        }
        Animator animator = floatingAnimator;
        floatingAnimator = null;
        animator.cancel();
    }

    /**
     * 浮窗布局变化时更新偏移
     */
    private void onFloatingLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateFloatingIconMargin();
        if (floatingIconGroup.getVisibility() != View.VISIBLE) {
            floatingIconShifted = false;
            floatingIconGroup.setTranslationX(0.0F);
            return;
        }
        floatingIconGroup.setTranslationX(floatingIconShifted ? floatingIconMaxOffset : 0.0F);
    }

    /**
     * 上报可见区域书籍的推荐曝光
     */
    private void reportRecommendBooks(boolean headerOnly) {
        if (bookRecyclerView == null || bookRecyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = bookRecyclerView.getLayoutManager();
        int firstPosition;
        int lastPosition;
        // A LinearLayoutManager or the staggered one set in onViewCreated yields a visible range.
        // Any other manager checks position 0 alone.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            firstPosition = manager.findFirstVisibleItemPosition();
            lastPosition = manager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            // The range is the smallest first and largest last position over all spans, ignoring
            // NO_POSITION: first [4, 5] and last [9, 10] walk 4 to 10. If every span is empty,
            // first stays MAX_VALUE and last -1, and the loop runs zero times.
            int[] firstPositions = manager.findFirstVisibleItemPositions(null);
            firstPosition = Integer.MAX_VALUE;
            for (int position : firstPositions) {
                if (position != RecyclerView.NO_POSITION) {
                    firstPosition = Math.min(firstPosition, position);
                }
            }
            int[] lastPositions = manager.findLastVisibleItemPositions(null);
            lastPosition = -1;
            for (int position : lastPositions) {
                if (position != RecyclerView.NO_POSITION) {
                    lastPosition = Math.max(lastPosition, position);
                }
            }
        } else {
            firstPosition = 0;
            lastPosition = 0;
        }
        while (firstPosition <= lastPosition) {
            try {
                BaseViewHolder holder = (BaseViewHolder) bookRecyclerView.findViewHolderForAdapterPosition(firstPosition);
                if (holder instanceof BookShelfHeaderViewHolder) {
                    ((BookShelfHeaderViewHolder) holder).reportRecommendBook();
                }
                if (!headerOnly) {
                    if (holder instanceof BookViewHolder) {
                        ((BookViewHolder) holder).reportRecommendBook();
                    } else if (holder instanceof BookViewHolderListStyle) {
                        ((BookViewHolderListStyle) holder).reportRecommendBook();
                    }
                }
                firstPosition++;
            } catch (Exception e) {
                YYLog.logD("shelf exposed", e.getMessage());
                return;
            }
        }
    }

    /**
     * 上报可见区域的曝光
     */
    private void reportVisibleExposure() {
        if (bookRecyclerView == null || bookRecyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = bookRecyclerView.getLayoutManager();
        int firstPosition;
        int lastPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            firstPosition = manager.findFirstVisibleItemPosition();
            lastPosition = manager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            int[] firstPositions = manager.findFirstVisibleItemPositions(null);
            firstPosition = Integer.MAX_VALUE;
            for (int position : firstPositions) {
                if (position != RecyclerView.NO_POSITION) {
                    firstPosition = Math.min(firstPosition, position);
                }
            }
            int[] lastPositions = manager.findLastVisibleItemPositions(null);
            lastPosition = -1;
            for (int position : lastPositions) {
                if (position != RecyclerView.NO_POSITION) {
                    lastPosition = Math.max(lastPosition, position);
                }
            }
        } else {
            lastPosition = 0;
            firstPosition = 0;
        }
        try {
            HashMap lastExposed = new HashMap<>();
            lastExposed.putAll(exposedMap);
            exposedMap.clear();
            for (; firstPosition <= lastPosition; firstPosition++) {
                BaseViewHolder holder = (BaseViewHolder) bookRecyclerView.findViewHolderForAdapterPosition(firstPosition);
                if (holder instanceof BookShelfHeaderViewHolder) {
                    ((BookShelfHeaderViewHolder) holder).viewExpose(lastExposed, exposedMap);
                } else if (holder instanceof BookViewHolder) {
                    ((BookViewHolder) holder).viewExpose(lastExposed, exposedMap);
                } else if (holder instanceof BookViewHolderListStyle) {
                    ((BookViewHolderListStyle) holder).viewExpose(lastExposed, exposedMap);
                }
            }
        } catch (Exception e) {
            YYLog.logD("shelf exposed", e.getMessage());
        }
    }

    /**
     * 上报Banner书籍曝光（每本只报一次）
     */
    private void reportBannerExposure(BookShelfRecommend._$1Bean.ListBean bean) {
        if (bean == null) {
            return;
        }
        int bookId = bean.getBookId();
        if (exposedBannerBookIds.contains(bookId)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        exposedBannerBookIds.add(bookId);
        StatisticsManager.getInstance().report("20-1-8", "show", StatisticsManager.getInstance().buildParamsWithExtra(bookId, "20", map));
    }

    /**
     * The data itself is not read here; a non-null response only triggers a row rebuild, and the
     * banner is redrawn by the message that rebuild posts.
     */
    private synchronized void applyRecommend(BookShelfRecommend recommendData) {
        if (recommendData == null) {
            return;
        }
        refreshRenderList();
    }

    /**
     * 书架数据变化回调
     */
    private void refreshUi() {
        try {
            if (getActivity() == null) {
                return;
            }
            YYHandler.getInstance().runOnUi(this::refreshAfterShelfChange);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存书架上的书籍ID
     */
    final void saveShelfBookIds() {
        Set<String> bookIds = new HashSet<>();
        for (BookShelfRenderObject renderObject : BookShelfManager.getInstance().getRenderObjects()) {
            if (!renderObject.bookShelfItem.isAd() && !renderObject.bookShelfItem.isAddMore()) {
                bookIds.add("" + renderObject.bookShelfItem.getBookId());
            }
        }
        if (!bookIds.isEmpty()) {
            if (getActivity() == null) {
                return;
            }
            AppPrefsStore.saveSyncedBookIds(bookIds);
        }
    }

    @SuppressLint("SetTextI18n")
    private synchronized void onSignBenefit(UserSignBenefit benefit) {

    }

    /**
     * 追加推荐列表数据
     */
    private void appendRecommendData(List<BookShelfRenderObject> customBooks, boolean allIdsRequested) {
        extraRenderList.addAll(customBooks);
        refreshRenderList();
        if (allIdsRequested) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 切换书籍选中状态
     */
    private void toggleBookSelection(BookShelfItem item) {
        if (item.isAd()) {
            return;
        }
        int bookId = item.getBookId();
        if (isBookSelected(bookId)) {
            selectedBooks.remove(Integer.valueOf(item.getBookId()));
        } else {
            selectedBooks.put(bookId, item);
        }
        updateEditMenuState();
        refreshRenderList();
    }

    /**
     * 切换合集选中状态
     */
    private void toggleCollectionSelection(String collectionId) {
        List<BookShelfItem> books = BookShelfGroupManager.getInstance().getBooksInGroup(collectionId);
        if (isCollectionSelected(collectionId)) {
            selectedCollectionIds.remove(collectionId);
            for (BookShelfItem item : books) {
                selectedBooks.remove(Integer.valueOf(item.getBookId()));
            }
        } else {
            selectedCollectionIds.add(collectionId);
            for (BookShelfItem item : books) {
                selectedBooks.put(item.getBookId(), item);
            }
        }
        updateEditMenuState();
        refreshRenderList();
    }

    /**
     * 替换推荐列表数据
     */
    private void updateBookList(List<BookShelfRenderObject> customBooks, List<Integer> bookIds) {
        extraRenderList.clear();
        extraRenderList.addAll(customBooks);
        pendingBookIds.clear();
        pendingBookIds.addAll(bookIds);
        refreshLayout.setEnableLoadMore(pendingBookIds.size() > 0);
        if (customBooks.size() > 0) {
            rankId = customBooks.get(0).rankId;
            StatisticsManager.getInstance().report("20-18-1", "show", StatisticsManager.getInstance().buildParams(rankId, "20", ""));
        }
        refreshRenderList();
    }

    /**
     * 重建列表适配器
     */
    private void resetAdapter() {
        bookRecyclerView.stopScroll();
        adapter = new BookShelfAdapter();
        bookRecyclerView.setAdapter(adapter);
        refreshShelfList();
        BookShelfManager.getInstance().refreshBooks();
        loadLocalBooksIfNeeded();
    }

    /**
     * 切换列表/宫格样式
     */
    private void switchListStyle() {
        AppPrefsStore.toggleBookShelfShowMode();
        shelfStyle = AppPrefsStore.getBookShelfShowMode();
        resetAdapter();
    }

    /**
     * 顶部按钮点击：创建合集
     */
    private void onCreateCollectionButtonClick(View view, String tag) {
        showCreateCollectionDialog(null);
    }

    /**
     * 书架显示时刷新
     */
    private void onShelfShow() {
        reloadShelf();
        if (!cloudySyncSkipped) {
            checkCloudyShelfOnShow();
        }
        if (getActivity() == null) {
            return;
        }
        ShelfTaskScheduler.getInstance().schedule(getActivity(), 50L);
    }

    /**
     * 书架页面的Banner切换
     * @param position Banner位置
     */
    private void onBannerPageSelected(int position) {
        bannerIndicator.setCurrentIndicator(position);
        reportBannerExposure(bannerAdapter.getItem(position));
    }

    /**
     * 设置回到顶部按钮的底部边距
     * @param margin 边距值(dp)
     */
    private void setSlideToTopBottomMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) slideToTopButton.getLayoutParams();
        params.bottomMargin = Util.Size.dp2px(margin);
        slideToTopButton.setLayoutParams(params);
    }

    /**
     * 判断是否可以展示授权弹窗
     */
    private boolean canShowAuthPopup() {
        if (openBookAnimView != null && openBookAnimView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (CacheManager.getInstance().getAppBasicInfo() != null
                && CacheManager.getInstance().getAppBasicInfo().isShowShelfAuthPopup == 1) {
            if (DefaultKV.getInstance(EvveZaApplication.getContext()).getValue("key_request_permission", Boolean.FALSE).booleanValue()) {
                return false;
            }
            if (!authPermissionTask.isSuccess() && getActivity() instanceof IDialogManager) {
                ((IDialogManager) getActivity()).postDialog(authPermissionTask);
            }
            return true;
        }
        return false;
    }

    /**
     * 编辑菜单关闭点击回调
     */
    private void onEditMenuCloseClick(View view) {
        StatisticsManager.getInstance().report("20-16-1", "click", new HashMap<>());

        exitEditMode();
        setSlideToTopBottomMargin(32);
    }

    /**
     * 绑定Banner项
     * @param item Banner对象
     * @param position Banner位置
     */
    @SuppressLint("SetTextI18n")
    private void bindBannerItem(BookShelfRecommend._$1Bean.ListBean item, int position) {

    }

    /**
     * 显示时检查云书架
     */
    private void checkCloudyShelfOnShow() {
        if (getActivity() == null) {
            return;
        }
        if (!AppPrefsStore.isCloudyShelfEnabled()) {
            return;
        }

        boolean originState = CloudyShelfState.getInstance().isPending();
        CloudyShelfState.getInstance().setPending(false);

        if (AppPrefsStore.needPullCloudyShelf()) {
            CloudyBookShelfApi.instance().getPullCloudyShelf(new ApiListener() {
                @Override
                public void onResponse(ApiResponse response) {
                    if (cloudySyncSkipped) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.getCode() != 0) {
                        ((MainActivity) getActivity()).onCloudyShelfChecked(originState);
                    } else {
                        try {
                            QueryCloudyShelfBean shelfBean = CommonUtils.fromJson(response.getData(), QueryCloudyShelfBean.class);
                            if (shelfBean != null && shelfBean.getList() != null && shelfBean.getList().size() > 0) {
                                YYHandler.getInstance().runOnUi(() -> onCloudyShelfLoaded(shelfBean));
                            } else {
                                ((MainActivity) getActivity()).onCloudyShelfChecked(originState);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    AppPrefsStore.setHasCloudyShelf(false);
                }

                private void onCloudyShelfLoaded(QueryCloudyShelfBean shelfBean) {
                    if (getActivity() instanceof IDialogManager) {
                        cloudyDialogTask.setData(shelfBean);
                        ((IDialogManager) getActivity()).postDialog(cloudyDialogTask);
                        cloudyDialogShown = true;
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getActivity() == null) {
                        return;
                    }
                    AppPrefsStore.setHasCloudyShelf(false);
                    ((MainActivity) getActivity()).onCloudyShelfChecked(originState);
                }
            });
        } else {
            ((MainActivity) getActivity()).onCloudyShelfChecked(originState);
        }
    }

    /**
     * 编辑菜单移动动作点击事件
     */
    private void onEditMenuMoveClick(View view) {
        if (selectedBooks == null || selectedBooks.isEmpty()) {
            ToastUtil.showToast("未选择书籍");
            return;
        }
        BookShelfRenderObject renderObject = new BookShelfRenderObject();
        renderObject.renderType = 16;
        renderObject.bookShelfItemList = new ArrayList<>();
        for (Map.Entry<Integer, BookShelfItem> entry : selectedBooks.entrySet()) {
            renderObject.bookShelfItemList.add(entry.getValue());
        }
        showMoveToCollectionDialog(renderObject, null);
    }

    /**
     * 加载书架书籍
     */
    private void loadBookShelf() {
        loadBuiltinBook();
        loadRecommend(true, "", null);
    }

    /**
     * 搜索按钮点击回调
     */
    private void onSearchClick(View view, String tag) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        CommonUtils.openUrl(getActivity(), "evveza://bookStore/search/", "", tag);
    }

    /**
     * 显示创建合集对话框
     */
    private void showCreateCollectionDialog(CollectionMoveDialog moveDialog) {
        EditDialog dialog = EditDialog.newInstance("创建新分组", "输入你的分组名称", "");
        dialog.setListener(data -> onCreateCollectionConfirmed(dialog, moveDialog, data));
        dialog.show(getFragmentManager(), "AppEditDialog");
    }

    /**
     * 上报本地书籍点击事件
     *
     * @param bookShelfItem 书籍信息
     */
    private void reportBookClick(BookShelfItem bookShelfItem) {
        if (bookShelfItem != null && BookTypeUtils.isLocalBook(bookShelfItem.getBookId())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("bookid", String.valueOf(bookShelfItem.getBookId()));
            StatisticsManager.getInstance().report("60-3-2", "click", StatisticsManager.getInstance().buildParamsWithExtra(0, mTrace, map));
        }
    }

    /**
     * 更多按钮点击回调：打开更多菜单
     */
    private void onMoreClick(View view, String tag) {
        showMoreMenu(view);
    }

    /**
     * 显示书籍编辑对话框
     */
    private void showBookEditDialog(BookShelfRenderObject renderObject) {
        BookShelfItem item = renderObject.bookShelfItem;
        if (item == null) {
            return;
        }
        BookShelfEditDialog dialog = BookShelfEditDialog.newBookInstance(item.getBookId());
        dialog.setListener(new BookShelfEditDialog.BookShelfEditListener() {
            @Override
            public void onCollectionDelete(CollectionConfig.CollectionInfo collectionInfo) {

            }

            @Override
            public void onBookMoveTo(BookShelfItem item) {
                showMoveToCollectionDialog(renderObject, null);
            }

            @Override
            public void onBookDelete(BookShelfItem item) {
                BookShelfManager.getInstance().removeBook(item.getBookId(), true);
                refreshRenderList();
            }

            @Override
            public void onCollectionMoveTo(CollectionConfig.CollectionInfo collectionInfo) {

            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "ShelfBookEditFragment");
    }

    /**
     * 空状态UI刷新
     */
    final void refreshShelfUi() {
        if (getActivity() == null) {
            return;
        }
        YYHandler.getInstance().runOnUi(this::updateEmptyState);
    }

    /**
     * 书架数据变化后刷新界面
     */
    private void refreshAfterShelfChange() {
        if (getActivity() == null || !isAttached) {
            return;
        }
        refreshShelfUi();
        refreshRenderList();
        if (bookRecyclerView != null) {
            bookRecyclerView.postDelayed(this::reportExposureDelayed, 50L);
        }
    }

    /**
     * 延迟上报曝光
     */
    private void reportExposureDelayed() {
        reportExposure();
    }

    /**
     * 滑动到顶部按钮点击回调
     */
    private void onBackToTopClick(View view) {
        bookRecyclerView.scrollToPosition(0);
        scrollOffset = 0;
        slideToTopButton.setVisibility(View.GONE);
    }

    /**
     * 签到奖励刷新
     */
    private void checkSignBenefit() {
        if (getActivity() == null) {
            return;
        }
        ShelfApi.instance().checkUserSignBenefit(getActivity(), new ApiListener() {
            @Override
            public void onResponse(ApiResponse response) {
                if (getActivity() == null || !isAttached) {
                    return;
                }
                if (response.getCode() != 0) {
                    return;
                }
                YYHandler.getInstance().runOnUi(() -> onSignBenefitLoaded(response));
            }

            private void onSignBenefitLoaded(ApiResponse response) {
                onSignBenefit(CommonUtils.fromJson(response.getData(), UserSignBenefit.class));
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 听书的书籍已不在书架时停止语音服务
     */
    final void stopSpeechService() {
        int bookId = AppPrefsStore.getTtsBookId();
        if (bookId < 0) {
            return;
        }
        if (BookShelfManager.getInstance().getBookById(bookId) == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                // Without a floating view there is nothing to hide, and the service is still
                // stopped.
                if (((BaseActivity) activity).floatingView != null) {
                    ((BaseActivity) activity).floatingView.hide();
                }
            }
            EvveZaApplication.playState = "iflyStop";
            Intent intent = new Intent(EvveZaApplication.getContext(), SpeechService.class);
            EvveZaApplication.getContext().stopService(intent);
            AppPrefsStore.setTtsBookId(0);
        }
    }

    /**
     * 编辑菜单空操作，拦截点击
     */
    private static void onEditMenuNoop(View view) {
    }

    /**
     * 加载浮窗配置后刷新浮窗
     */
    private void scheduleFloatingRefresh() {
        ShelfConfigCache.getInstance().loadConfig(this::refreshFloatingIcon);
    }

    /**
     * 可能显示登录引导对话框
     */
    private void maybeShowLoginGuide() {
        if (!isHidden()) {
            if (mainController != null && !mainController.isShelfHandled() || loginGuideChecked) {
                if (DialogFlags.canShow((BaseActivity) getActivity(), 1)) {
                    mainController.onShelfAction();
                }
            } else {
                loginGuideChecked = true;
            }
        }
    }

    /**
     * 打开书城页面
     */
    private static void openBookStore(Activity context, View view) {
        CommonUtils.openUrl(context, "evveza://tab/bookStore", "", "");
    }

    /**
     * 书架推荐 - 请求失败
     */
    @Override
    public void showSectionError(int code, String error, boolean reload) {
        if (getActivity() == null) {
            return;
        }
        YYHandler.getInstance().runOnUi(this::onRecommendFailed);
    }

    /**
     * 删除待删除的书籍
     */
    public void deleteAllShelfBooks() {
        for (int bookId : BookShelfManager.getInstance().getBookIds()) {
            BookShelfManager.getInstance().deleteBook(bookId, true);
        }
    }

    /**
     * 清除本地书籍记录
     */
    public void clearLocalBookRecords() {
        List<LocalBookItem> records = new ArrayList<>();
        DatabaseHelper.getInstance(getContext()).queryAll(records, LocalBookItem.class);
        if (records.size() > 0) {
            for (LocalBookItem localBookItem : records) {
                if (localBookItem != null) {
                    DatabaseHelper.getInstance().delete(LocalBookItem.class.getSimpleName(), "bookId=?", new String[]{String.valueOf(localBookItem.getBookId())});
                }
            }
        }
    }

    /**
     * 书架推荐列表 - 请求失败
     */
    @Override
    public void showBookListError(int code, String error) {
        if (getActivity() == null) {
            return;
        }
        YYHandler.getInstance().runOnUi(this::showErrorSection);
    }

    /**
     * 云书架同步事件处理
     */
    public void onCloudySyncEvent(CloudyShelfEvent event) {
        if (getActivity() == null) {
            return;
        }
        YYHandler.getInstance().runOnUi(() -> handleCloudySyncEventOnUi(event));
    }

    /**
     * 进入编辑模式
     */
    public void enterEditMode() {
        if (editMenuView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (BookShelfManager.getInstance().getItemCount() == 0) {
            ToastUtil.showToast("无可编辑内容");
            return;
        }

        selectedBooks.clear();
        selectedCollectionIds.clear();
        editMenuView.setVisibility(View.VISIBLE);
        setEditMode(true);
        // The adapter passes this flag to every holder's renderView.
        EvveZaApplication.isEditMenuShow = true;
        enterEditLayout();
        refreshRenderList();
        updateEditMenuState();
        refreshShelfUi();
    }

    /**
     * 退出编辑模式
     */
    public void exitEditMode() {
        editMenuView.setVisibility(View.GONE);
        EvveZaApplication.isEditMenuShow = false;
        setEditMode(false);
        refreshRenderList();
        exitEditLayout();
    }

    /**
     * 获取指定下标的书籍项
     */
    public BookShelfItem getShelfItem(int index) {
        return BookShelfManager.getInstance().getBookItem(index);
    }

    /**
     * 获取所有书籍ID
     */
    public List<Integer> getAllBookIds() {
        List<Integer> bookIds = new ArrayList<>();
        List<BookShelfRenderObject> shelfItems = BookShelfManager.getInstance().getRenderObjects();
        for (BookShelfRenderObject shelfItem : shelfItems) {
            bookIds.add(shelfItem.bookShelfItem.getBookId());
        }
        return bookIds;
    }

    /**
     * 加载推荐书籍
     */
    public void loadRecommend(boolean isAutoRefresh, String strategyId, LoadCallback callback) {
        if (getActivity() == null) {
            return;
        }
        if ("".equals(strategyId) && recommendLoaded) {
            YYHandler.getInstance().runOnUi(() -> callSuccess(callback));
        } else {
            ShelfApi.instance().getRecommendBook(getActivity(), builtinBookId, 9, getActivity().getPackageName(), CommonUtils.getVersionName(), CommonUtils.getVersionCode(), strategyId, recommendRequestCount, new ApiListener() {
                @Override
                public void onResponse(ApiResponse response) {
                    YYHandler.getInstance().runOnUi(() -> onRecommendLoaded(response));
                }

                @Override
                public void onFailure(int code, String msg) {
                    postFinishRefresh();
                }

                private void onRecommendLoaded(ApiResponse response) {
                    handleRecommendResponse(isAutoRefresh, response, callback);
                }
            });
        }
    }

    /**
     * 打开默认书籍
     */
    public void openDefaultBook() {
        if (com.lrz.multi.ServiceLocator.INSTANCE.getService(DefaultOpenConfig.class).isDefaultOpenRequested()) {
            YYLog.logE("default_open", "检查已经获取过默认打开书籍行为，不调用接口");
            AppPrefsStore.markDefaultOpenChecked();
            return;
        }
        YYLog.logD("default_open", "请求 getDefaultOpenBook 接口");
        StatisticsManager.getInstance().reportDefaultOpen(defaultOpenRetries);
        ShelfApi.instance().getDefaultOpenBook(Util.getApp(), builtinBookId, builtinChapterId, AppPrefsStore.getInstallParams(), defaultOpenRetries, new ShelfApi.OnBookListener() {
            @Override
            public void openBook(int bookId) {
                com.lrz.multi.ServiceLocator.INSTANCE.getService(DefaultOpenConfig.class).setDefaultOpenRequested(true);
                if (!ReaderGlobals.bookOpened) {
                    ReaderGlobals.bookOpened = true;
                    builtinBookName = "";
                    builtinBookId = "";
                    builtinChapterId = "";
                    if (mainController != null) {
                        mainController.onShelfReset();
                    }
                    YYLog.logE("default_open", "打开书籍 ----");
                    openBookWithoutAnim(bookId, mTrace, true);
                } else {
                    YYLog.logE("default_open", "已经获取过内置书，不打开书籍 ----");
                    refreshMainController();
                    AppPrefsStore.markDefaultOpenChecked();
                }
            }

            @Override
            public void onOpenFail(int code, String message) {
                defaultOpenRetries += 1;
                YYLog.logE("default_open", "请求失败，不打开书籍 ---- code = " + code + " message = " + message);

                // Retries follow failures 1, 2 and 3; after the fourth failure the count is 4 and
                // no retry is scheduled.
                if (defaultOpenRetries <= 3) {
                    YYHandler.getInstance().runOnUiDelayed(this::retryOpenDefaultBook, 1000L);
                }
                AppPrefsStore.markDefaultOpenChecked();
            }

            private void retryOpenDefaultBook() {
                openDefaultBook();
            }
        });
    }

    /**
     * 从服务端拉取书籍
     */
    public void pullBookFromServer() {
        if (getActivity() == null) {
            return;
        }
        BookShelfManager.getInstance().beginPullBooks();
        ShelfApi.instance().getPullBook(getActivity(), getAllBookIds(), new ShelfApi.OnBookListener() {
            @Override
            public void openBook(int bookId) {
                if (!ReaderGlobals.bookOpened) {
                    ReaderGlobals.bookOpened = true;
                    HashMap<String, String> errorLogging = new HashMap<>();
                    errorLogging.put("errorCode", String.valueOf(0));
                    errorLogging.put("errorMsg", "");
                    StatisticsManager.getInstance().report("20-3-1", "show", StatisticsManager.getInstance().buildParamsWithExtra(bookId, "", errorLogging));
                    String trace = StatisticsManager.getInstance().buildTrace("20", "20-3-1", bookId + "");
                    openBookWithoutAnim(bookId, trace, true);
                }
            }

            @Override
            public void onOpenFail(int code, String message) {
                HashMap<String, String> errorLogging = new HashMap<>();
                errorLogging.put("errorCode", String.valueOf(code));
                errorLogging.put("errorMsg", message);
                StatisticsManager.getInstance().report("20-3-1", "show", StatisticsManager.getInstance().buildParamsWithExtra(0, "", errorLogging));
                // No pulled book (a new install): the default open (a deep-linked book) decides.
                refreshMainController();
            }
        });
        UserApi.instance().getUserVipInfo(getActivity(), 0, null);
    }

    /**
     * 刷新书架
     */
    public void refreshShelf() {
        refreshShelfUi();
        refreshRenderList();
    }

    /**
     * 设置书架编辑模式
     */
    public void setEditMode(boolean isEditMode) {
        if (bookRecyclerView != null) {
            bookRecyclerView.setPadding(0, 0, 0, isEditMode ? Util.Size.dp2px(48.0F) : 0);
        }
        Log.d("isEditMode", "onEditModeChange isEditMode: " + isEditMode);
        editMode = isEditMode;
        if (editMode) {
            floatingIconGroup.setVisibility(View.GONE);
        } else if (!floatingClosed && ShelfConfigCache.getInstance().adsTabConfig != null
                && ShelfConfigCache.getInstance().adsTabConfig.floatInfo != null) {
            floatingIconGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 追加推荐列表数据
     */
    @Override
    public void showBookList(List<BookShelfRenderObject> customBooks, boolean allIdsRequested, int lastBookIndex) {
        postFinishLoadMore();

        this.allIdsRequested = allIdsRequested;
        this.lastBookIndex = lastBookIndex;
        if (getActivity() == null) {
            return;
        }
        YYHandler.getInstance().runOnUi(() -> appendRecommendData(customBooks, allIdsRequested));
    }

    /**
     * 长按书籍或合集进入编辑模式并选中
     */
    public void onBookLongClick(Object tag) {
        if (editMenuView.getVisibility() == View.VISIBLE) {
            return;
        }
        moreButton.setBiInfo("20-1-18", 0, mTrace, new HashMap<>());
        moreButton.reportClick();
        selectedBooks.clear();
        selectedCollectionIds.clear();
        if (tag instanceof BookShelfItem) {
            BookShelfItem item = (BookShelfItem) tag;
            selectedBooks.put(item.getBookId(), item);
        } else if (tag instanceof BookShelfRenderObject) {
            BookShelfRenderObject renderObject = (BookShelfRenderObject) tag;
            selectedCollectionIds.add(renderObject.collectionId);
            List<BookShelfItem> books = BookShelfGroupManager.getInstance().getBooksInGroup(renderObject.collectionId);
            if (books != null) {
                selectedBooks.clear();
                for (BookShelfItem item : books) {
                    selectedBooks.put(item.getBookId(), item);
                }
            }
        }
        editMenuView.setVisibility(View.VISIBLE);
        setEditMode(true);
        EvveZaApplication.isEditMenuShow = true;
        refreshRenderList();
        enterEditLayout();
        updateEditMenuState();
    }

    /**
     * Opens a regular, non-temporary book with no cover animation.
     */
    public void openBookWithoutAnim(int bookId, String trace, boolean autoOpen) {
        openBookReader(bookId, trace, autoOpen, false, false);
    }

    /**
     * 打开阅读页
     */
    public void openBookReader(int bookId, String trace, boolean autoOpen, boolean isTmpBook, boolean withAnim) {
        Activity activity = getActivity();
        if (activity == null) {
            // When detached, the top activity starts the reader, so callbacks
            // that arrive late can still open a book.
            activity = YYActivityManager.getInstance().getCurrentActivity();
        }
        if (activity == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyBookId", bookId);
        params.put("keyIsTmpBookTrace", trace);
        if (withAnim) {
            params.put("keyOpenBookAnim", "true");
        }
        if (isTmpBook) {
            params.put("keyIsTmpBook", "true");
        }
        if (autoOpen) {
            params.put("keyAutoOpenBook", "TRUE");
        }
        CommonUtils.startActivityWithExtras(activity, ReadActivity.class, params);
    }

    /**
     * 显示更多菜单
     */
    public void showMoreMenu(View anchor) {
        if (ClickUtil.isFastDoubleClick(anchor.getId())) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        StatisticsManager.getInstance().report("20-1-14", "click", StatisticsManager.getInstance().buildParams(0, "20", ""));
        CardView menuView = (CardView) getLayoutInflater().inflate(R.layout.book_shelf_menu_layout, null);
        TextView styleTitle = menuView.findViewById(R.id.menu_pop_bs_style_title);
        View switchModeLine = menuView.findViewById(R.id.switch_mode_line);
        View gameCoreLine = menuView.findViewById(R.id.game_core_line);
        ((ImageView) menuView.findViewById(R.id.iv_game)).setImageResource(R.drawable.vector_game);
        ((ImageView) menuView.findViewById(R.id.iv_manager)).setImageResource(R.drawable.vector_manager);
        try {
            ReadSettingInfo settingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
            boolean isNight = settingInfo != null && settingInfo.isNight();
            menuView.setCardBackgroundColor(ContextCompat.getColor(menuView.getContext(),
                    isNight ? R.color.color_6B6B6B : R.color.color_FFFFFF));
            switchModeLine.setBackgroundColor(ContextCompat.getColor(switchModeLine.getContext(),
                    isNight ? R.color.color_656565 : R.color.grayLine));
            gameCoreLine.setBackgroundColor(ContextCompat.getColor(gameCoreLine.getContext(),
                    isNight ? R.color.color_656565 : R.color.grayLine));
            setWindowAlpha(1.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(moreButton, 0, 0, Gravity.END);
        popupWindow.setOnDismissListener(this::restoreWindowAlpha);

        YYLinearLayout gameLayout = menuView.findViewById(R.id.menu_pop_game);
        gameLayout.setShowBiInfo("20-4-1", 0, mTrace, new HashMap<>());
        gameLayout.setOnClickListener((view, tag) -> onGameCenterClick(popupWindow, view, tag));
        gameLayout.setVisibility(View.GONE);
        if (CacheManager.getInstance().isGameCenterEnabled() && !CacheManager.getInstance().isRestrictedMode()) {
            StatisticsManager.getInstance().report("20-1-15", "show", StatisticsManager.getInstance().buildParams(0, "20", ""));
            gameLayout.setVisibility(View.VISIBLE);
        } else {
            gameLayout.setVisibility(View.GONE);
        }
        ((YYLinearLayout) menuView.findViewById(R.id.menu_pop_manager))
                .setOnClickListener((view, tag) -> onManagerClick(popupWindow, view, tag));

        View styleImg = menuView.findViewById(R.id.menu_pop_bs_style_img);
        YYLinearLayout styleLayout = menuView.findViewById(R.id.menu_pop_bs_style);
        if (shelfStyle == 1) {
            styleImg.setBackgroundResource(R.drawable.vector_menu_list);
            styleTitle.setText("切换列表模式");
            styleLayout.setClickBiInfo("20-1-17", 0, mTrace, new HashMap<>());
        } else {
            styleImg.setBackgroundResource(R.drawable.vector_menu_gg);
            styleTitle.setText("切换宫格模式");
            styleLayout.setClickBiInfo("20-1-16", 0, mTrace, new HashMap<>());
        }
        styleLayout.setOnClickListener((view, tag) -> onStyleSwitchClick(popupWindow, view, tag));

        menuView.findViewById(R.id.import_local_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsManager.getInstance().report("60-1-1", "click", new HashMap<>());
                if (ContextCompat.checkSelfPermission(EvveZaApplication.getContext(),
                        "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(view.getContext(), LocalTxtActivity.class), REQUEST_CODE_IMPORT_LOCAL);
                } else {
                    // The popup is posted before the request and removed in
                    // onRequestPermissionsResult, so a fast answer cancels it before it appears.
                    bookRecyclerView.postDelayed(showPermissionPopupRunnable, 300L);
                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1024);
                    // The prompt is reported when the user has never refused or the system would
                    // still show a rationale.
                    if (!DefaultKV.getInstance(EvveZaApplication.getContext())
                            .getValue("key_user_click_permission_refuse", Boolean.FALSE).booleanValue()
                            || shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        StatisticsManager.getInstance().report("60-4-1", "show", new HashMap<>());
                    }
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 加载推荐列表
     */
    @Override
    public void showSectionBooks(List<BookShelfRenderObject> customBooks, List<Integer> bookIds, boolean refresh, int lastBookIndex, int sectionId) {
        postFinishRefresh();
        postFinishLoadMore();
        this.lastBookIndex = lastBookIndex;
        this.sectionId = sectionId;
        if (getActivity() == null) {
            return;
        }
        YYHandler.getInstance().runOnUi(() -> updateBookList(customBooks, bookIds));
    }

    /**
     * 将云书架书籍加入书架
     */
    public void importCloudyShelf(QueryCloudyShelfBean shelfBean) {
        EvveZaApplication.isLoadingBookFromCloudy = true;
        try {
            List<QueryCloudyShelfBean.ListBean> list = shelfBean.getList();
            for (int i = 0; i < list.size(); i++) {
                BookInfo bookInfo = new BookInfo();
                QueryCloudyShelfBean.ListBean cloudyBook = list.get(i);
                bookInfo.setName(cloudyBook.getBookName());
                bookInfo.setSiteBookID(cloudyBook.getBookId());
                bookInfo.setImageUrl(cloudyBook.getBookCover());
                bookInfo.setAuthor(cloudyBook.getAuthorName());
                bookInfo.setCopyrightName(cloudyBook.getCopyrightName());
                bookInfo.setChapterCount(cloudyBook.getChapterCount());
                bookInfo.setFullFlag(cloudyBook.getFullFlag());
                bookInfo.setIsRead(1);
                bookInfo.setReadTimer((int) (CommonUtils.currentTimeSeconds() - i));
                // notifyChange is true, so shelf listeners fire for each book actually added.
                addBookToShelf(bookInfo, cloudyBook.getChapterId(), false, false, true);
            }
            BookShelfManager.getInstance().finishCloudyImport();
            refreshShelfList();
            EventBus.getDefault().post(new ShelfUpdateEvent(Boolean.TRUE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新书架列表
     */
    public void refreshShelfList() {
        try {
            if (getActivity() == null) {
                return;
            }
            YYHandler.getInstance().runOnUi(this::refreshRenderList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从阅读页返回时播放合书动画
     */
    public void onReturnFromRead(int requestCode, int resultCode, Intent data) {
        if (openingBookAnim) {
            if (openBookAnimView != null) {
                openBookAnimView.setVisibility(View.VISIBLE);
                openBookAnimView.prepareCloseAnim();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (openAnimEndRunnable != null && YYHandler.getInstance().weakHandler != null) {
                    YYHandler.getInstance().weakHandler.removeCallbacks(openAnimEndRunnable);
                }
                YYHandler.getInstance().runOnUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playOpenBookAnimation();
                    }
                }, 100L);
            }
        }
    }

    /**
     * 同步书架到云书架
     */
    public void syncCloudyShelf() {
        try {
            if (getActivity() == null) {
                return;
            }
            Set<String> syncedIds = AppPrefsStore.getSyncedBookIds();
            for (BookShelfRenderObject renderObject : BookShelfManager.getInstance().getRenderObjects()) {
                BookShelfItem bookShelfItem = renderObject.bookShelfItem;
                if (bookShelfItem.getBookId() <= 0) {
                    continue;
                }
                if (syncedIds != null && syncedIds.contains("" + bookShelfItem.getBookId())
                        && bookShelfItem.getChapterIndex() - bookShelfItem.getBookId() < 5) {
                    continue;
                }
                CloudyBookShelfApi.instance().updateCloudyShelf(getActivity(), null, bookShelfItem.getBookId(),
                        bookShelfItem.getChapterIndex(), bookShelfItem.getDisplayOffset(),
                        Util.Time.millis2String(bookShelfItem.getReadTimer() * 1000L), bookShelfItem.getSource(), true,
                        null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加书籍到书架
     */
    public void addBookToShelf(BookInfo bookInfo, int chapterId, boolean isTemp, boolean isRead, boolean notifyChange) {
        boolean added = BookShelfManager.getInstance().addBook(bookInfo, chapterId, isTemp, isRead);
        refreshShelfUi();
        if (added && notifyChange) {
            BookShelfManager.getInstance().notifyShelfChanged();
        }
    }

    /**
     * 推荐数据就绪
     */
    public void onRecommendReady(BookShelfRecommend recommendData, boolean isAutoRefresh) {
        if (getContext() == null) {
            return;
        }
        applyRecommend(recommendData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMPORT_LOCAL && resultCode == Activity.RESULT_OK && data != null) {
            importLocalBooks(data);
        }
    }

    /**
     * Paired with detach in onDetach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BookShelfManager.getInstance().attach();
    }

    /**
     * The base class gets the back press first; otherwise it leaves edit mode when editing.
     */
    @Override
    public boolean onBackPressed() {
        if (super.onBackPressed()) {
            return true;
        }
        if (isEditing) {
            exitEditMode();
            return true;
        }
        return false;
    }

    /**
     * Stops the floating slide and the pending scroll-end task, which would otherwise touch views
     * of the destroyed layout, and unregisters from EventBus.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelFloatingAnim();
        if (scrollerLayout != null) {
            scrollerLayout.removeCallbacks(scrollEndRunnable);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Detaches from the shelf manager and cancels any presenter requests.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        BookShelfManager.getInstance().detach();
        if (presenter != null) {
            presenter.cancel();
        }
    }

    /**
     * Only code 1107 rebuilds the rows and the empty state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(BusBooleanEvent event) {
        if (event != null && event.code == 1107) {
            refreshRenderList();
            refreshShelfUi();
        }
    }

    /**
     * Runs for both directions. Becoming visible reloads the shelf and section, scrolls to the
     * top, checks the sign benefit and may post the push and permission dialogs. Becoming hidden
     * clears exposure state, flips the first collection's sign view and withdraws both dialog
     * tasks.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        cloudySyncSkipped = false;
        cloudyDialogShown = false;
        maybeShowLoginGuide();
        scheduleFloatingRefresh();
        if (!hidden) {
            if (PlayConfig.instance.shouldReportShelf()) {
                AnalyticsLogger.reportPageShow(1);
            }
            reportExposure();
            onShelfShow();
            if (BookShelfManager.getInstance().getBookCount() > 0) {
                noBooksView.setVisibility(View.GONE);
                noNetLayout.setVisibility(View.GONE);
                topContainer.setVisibility(hasRecommendBanner && !isEditing ? View.VISIBLE : View.GONE);
            }
            checkSignBenefit();
            scrollOffset = 0;
            slideToTopButton.setVisibility(View.GONE);
            bookRecyclerView.scrollToPosition(0);
            refreshRecommend(true);
            scheduleExposureReport(false);
            canShowPushGuide();
            canShowAuthPopup();
        } else {
            exposedMap.clear();
            toggleSignView();
            if (getActivity() instanceof IDialogManager) {
                ((IDialogManager) getActivity()).removeDialog(authPermissionTask);
                ((IDialogManager) getActivity()).removeDialog(pushGuideTask);
            }
        }
    }

    /**
     * Removes the explanation popup for every request code; only 1024, the storage request from
     * the menu, is handled. Granted opens the file picker; refused shows a dialog leading to
     * settings and stores the refusal, which changes reporting in showMoreMenu.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getActivity() == null) {
            return;
        }
        dismissPermissionPopup();
        if (requestCode == 1024) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(), LocalTxtActivity.class), REQUEST_CODE_IMPORT_LOCAL);
                StatisticsManager.getInstance().report("60-4-3", "click", new HashMap<>());
            } else {
                PermissionRefuseDialog refuseDialog = new PermissionRefuseDialog();
                refuseDialog.setListener(new PermissionRefuseDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {
                        StatisticsManager.getInstance().report("60-4-6", "click", new HashMap<>());
                    }

                    @Override
                    public void onConfirm() {
                        if (getActivity() != null) {
                            PermissionManager.startPermissionSet(getActivity());
                        }
                        StatisticsManager.getInstance().report("60-4-5", "click", new HashMap<>());
                    }
                });
                refuseDialog.show(getChildFragmentManager(), PermissionRefuseDialog.class.getSimpleName());
                StatisticsManager.getInstance().report("60-4-4", "show", new HashMap<>());
                if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    StatisticsManager.getInstance().report("60-4-2", "click", new HashMap<>());
                }
                DefaultKV.getInstance(EvveZaApplication.getContext())
                        .putValue("key_user_click_permission_refuse", Boolean.TRUE);
            }
        }
    }

    /**
     * Runs on every resume, even while hidden. The shelf reloads only when visible and logged in,
     * while the section refresh and float refresh always run.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();
        cloudySyncSkipped = false;
        cloudyDialogShown = false;
        if (PlayConfig.instance.shouldReportShelf()) {
            AnalyticsLogger.reportPageShow(1);
        }
        if (getActivity() == null) {
            return;
        }
        if (!isHidden() && BookShelfManager.getInstance().getBookCount() > 0) {
            noBooksView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.GONE);
            topContainer.setVisibility(hasRecommendBanner && !isEditing ? View.VISIBLE : View.GONE);
        }
        reportExposure();
        maybeShowLoginGuide();
        // Checked before resumeCount is incremented.
        if ((resumeCount >= 2 || !DefaultKV.getInstance(EvveZaApplication.getContext())
                .getValue("key_user_push_first_enter", Boolean.TRUE).booleanValue()) && !isHidden()) {
            canShowPushGuide();
        }
        if (!isHidden() && AppPrefsStore.isLoggedIn()) {
            onShelfShow();
        }
        if (openCloudyShelfOnResume) {
            openCloudyShelfOnResume = false;
            if (AppPrefsStore.isCloudyShelfEnabled()) {
                Intent intent = new Intent(getActivity(), CloudyBookShelfActivity.class);
                getActivity().startActivity(intent);
            }
        }
        if (!isHidden()) {
            checkSignBenefit();
        }
        scheduleFloatingRefresh();
        refreshRecommend(true);
        scheduleExposureReport(false);
        resumeCount++;
        if (readTimeText != null) {
            // Integer division: a duration of 125 shows 2.
            readTimeText.setText("" + ReadConfigManager.getInstance().getReadDuration() / 60);
        }
    }

    /**
     * 页面初始化
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is not stored here; only setPresenter fills the presenter field.
        new BookShelfRecommendPresenter(this);
        mTrace = "20";
        final Activity context = getActivity();
        if (getActivity() == null) {
            return;
        }
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            builtinBookName = bundle.getString("intent_builtin_book_name");
            builtinBookId = bundle.getString("intent_builtin_book_id");
            builtinChapterId = bundle.getString("intent_builtin_chapter_id");
            deferDeepLink = bundle.getBoolean("intent_deep_link_is_deferr", false);
        }

        // 计算滑动到顶部按钮显示阈值
        scrollTopThreshold = (int) (ScreenUtils.getScreenHeight(getActivity()) * 1.5F);
        slideToTopButton = mRootView.findViewById(R.id.book_shelf_slide_to_top);
        YYImageView createCollectionButton = mRootView.findViewById(R.id.iv_top_yun_bookshelf);
        createCollectionButton.setBiInfo("20-1-13", 0, mTrace, new HashMap<>());
        createCollectionButton.setOnClickListener(this::onCreateCollectionButtonClick);

        moveToLayout = mRootView.findViewById(R.id.btn_move_to);
        selectCountLayout = mRootView.findViewById(R.id.ll_select_count);
        selectCountText = mRootView.findViewById(R.id.text_select_count);
        editEntryIcon = mRootView.findViewById(R.id.top_bar_right_edittext);
        bannerPager = mRootView.findViewById(R.id.shelf_banner_pager);
        bannerIndicator = mRootView.findViewById(R.id.shelf_banner_pager_indicator);
        bannerPager.setLayoutManager(new BannerLayoutManager(context, RecyclerView.HORIZONTAL, 100.0F));
        bannerPager.setFragmentStateListener(this::isShow);
        bannerAdapter = new BookShelfBannerAdapter(getContext());
        bannerPager.setBannerAdapter(bannerAdapter);
        bannerPager.setOnPageChangeListener(this::onBannerPageSelected);

        editEntryIcon.setVisibility(View.GONE);
        mRootView.findViewById(R.id.top_bar_right_edittext).setOnClickListener(this::onEditMenuCloseClick);
        moveToLayout.setOnClickListener(this::onEditMenuMoveClick);

        topActionGroup = mRootView.findViewById(R.id.group_top_action);
        lineSpace = mRootView.findViewById(R.id.line_space_24);
        topContainer = mRootView.findViewById(R.id.top_ll_container);
        YYImageView searchButton = mRootView.findViewById(R.id.top_bar_r_button);
        searchButton.setBiInfo("20-2-1", 0, mTrace, new HashMap<>());
        searchButton.setOnClickListener(this::onSearchClick);

        shelfStyle = AppPrefsStore.getBookShelfShowMode();
        moreButton = mRootView.findViewById(R.id.top_bar_r_more);
        moreButton.setOnClickListener(this::onMoreClick);

        changeListStyleText = mRootView.findViewById(R.id.tv_action_change_list_style);
        changeListStyleText.setOnClickListener(new OnTimeClickListener() {
            @Override
            public void onTimeClick(View v) {
                switchListStyle();
            }
        });

        TextView changeEditModeText = mRootView.findViewById(R.id.tv_action_change_edit_mode);
        changeEditModeText.setOnClickListener(new OnTimeClickListener() {
            @Override
            public void onTimeClick(View v) {
                openEditMode(null);
            }
        });

        readTimeText = mRootView.findViewById(R.id.top_bar_book_shelf_read_time);

        TextView leftMenuTxt = mRootView.findViewById(R.id.top_bar_book_shelf_left);
        TextView rightMenuTxt = mRootView.findViewById(R.id.top_bar_book_shelf_right);
        readTimeText.setOnClickListener(this);
        leftMenuTxt.setOnClickListener(this);
        rightMenuTxt.setOnClickListener(this);

        ViewGroup topContainerView = mRootView.findViewById(R.id.rl_top_main);

        bookRecyclerView = mRootView.findViewById(R.id.book_shelf_recyclerview);
        bookRecyclerView.setHasFixedSize(true);

        // Two vertical spans; grid book tiles take one each.
        YYStaggeredLayoutManager manager = new YYStaggeredLayoutManager(2, RecyclerView.VERTICAL);

        bookRecyclerView.setLayoutManager(manager);
        bookRecyclerView.addItemDecoration(new GridSpacingItemDecoration());
        adapter = new BookShelfAdapter();
        bookRecyclerView.setNestedScrollingEnabled(false);

        // Zero durations and no change animations, so the full notify from the delayed handler
        // redraws rows without animating them.
        if (bookRecyclerView.getItemAnimator() != null) {
            bookRecyclerView.getItemAnimator().setAddDuration(0L);
            bookRecyclerView.getItemAnimator().setChangeDuration(0L);
            bookRecyclerView.getItemAnimator().setMoveDuration(0L);
            bookRecyclerView.getItemAnimator().setRemoveDuration(0L);
            ((androidx.recyclerview.widget.SimpleItemAnimator) bookRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        scrollerLayout = mRootView.findViewById(R.id.scrollerLayout);
        // The outer scroller drives the back-to-top button and the floating icon: any vertical
        // movement slides the icon out and reposts scrollEndRunnable 1.2 seconds later, so the
        // icon returns only after scrolling pauses that long.
        scrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
                int dy = scrollY - oldScrollY;
                scrollOffset = scrollY;

                if (scrollY >= scrollTopThreshold) {
                    //回到顶部
                    if (slideToTopButton.getVisibility() == View.GONE) {
                        slideToTopButton.setVisibility(View.VISIBLE);
                    }
                } else { //隐藏
                    if (slideToTopButton.getVisibility() == View.VISIBLE) {
                        slideToTopButton.setVisibility(View.GONE);
                    }
                }
                // 滚动中隐藏浮窗，停止后恢复
                if (dy != 0) {
                    hideFloatingIcon();
                    if (scrollerLayout != null) {
                        scrollerLayout.removeCallbacks(scrollEndRunnable);
                        scrollerLayout.postDelayed(scrollEndRunnable, 1200L);
                    }
                }
            }
        });
        bookRecyclerView.setAdapter(adapter);
        // setOnScrollListener replaces any earlier listener; the idle state reports exposure now
        // and schedules the recommendation pass.
        bookRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportExposure();
                    scheduleExposureReport(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adds this list's own dy, while the outer scroller overwrites the same field with
                // its absolute position.
                scrollOffset = scrollOffset + dy;

                if (scrollOffset >= scrollTopThreshold) {
                    //回到顶部
                    if (slideToTopButton.getVisibility() == View.GONE) {
                        slideToTopButton.setVisibility(View.VISIBLE);
                    }
                } else { //隐藏
                    if (slideToTopButton.getVisibility() == View.VISIBLE) {
                        slideToTopButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        slideToTopButton.setOnClickListener(this::onBackToTopClick);

        refreshLayout = mRootView.findViewById(R.id.book_shelf_refreshLayout);
        refreshLayout.setRefreshHeader(new AppRefreshHeaderView(getActivity()));
        refreshLayout.setEnableAutoLoadMore(false);
        // Load-more with no extra rows restarts the section; otherwise it removes the error row
        // and asks for the next 20 pending ids, which requestedBookIds keeps so showErrorSection
        // can restore them. Offline, both refresh and load-more show a toast and end at once.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (Util.Network.isConnected()) {
                    if (extraRenderList.size() <= 0) {
                        refreshRecommend(false);
                    } else {
                        removeErrorSection();
                        presenter.loadBookList(sectionId, requestedBookIds = buildPendingIds(), lastBookIndex, allIdsRequested, rankId);
                    }
                } else {
                    if (getActivity() == null) {
                        return;
                    }

                    YYHandler.getInstance().runOnUi(() -> onNoNetworkLoadMore());
                }
            }

            private void onNoNetworkLoadMore() {
                ToastUtil.showToast(getActivity(), "当前无网络，请检查网络配置", Toast.LENGTH_SHORT);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Online refresh reports the banner and rank ids, then reloads recommendations and
                // section, local books and sign benefit, and schedules a header-only exposure
                // pass.
                if (Util.Network.isConnected()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("recommendId", recommendId + "");
                    map.put("rankId", rankId + "");
                    StatisticsManager.getInstance().report("20-1-12", "show", StatisticsManager.getInstance().buildParamsWithExtra(0, "20", map));

                    refreshRecommend(true);
                    loadLocalBooksIfNeeded();
                    checkSignBenefit();
                    scheduleExposureReport(true);
                } else {
                    if (getActivity() == null) {
                        return;
                    }

                    YYHandler.getInstance().runOnUi(() -> onNetworkErrorRefresh());
                }
            }

            private void onNetworkErrorRefresh() {
                ToastUtil.showToast(getActivity(), "网络异常，请检查网络", Toast.LENGTH_SHORT);
                refreshLayout.finishRefresh();
            }
        });

        editMenuView = mRootView.findViewById(R.id.edit_menu);
        editMenuView.setOnClickListener(BookShelfFragment::onEditMenuNoop);
        selectAllButton = mRootView.findViewById(R.id.edit_menu_chose);
        selectAllButton.setBiInfo("20-12-1", 0, mTrace, new HashMap<>());
        selectAllButton.setOnClickListener(editMenuClickListener);
        cancelButton = mRootView.findViewById(R.id.edit_menu_cancel);
        cancelButton.setBiInfo("20-13-1", 0, mTrace, new HashMap<>());
        cancelButton.setOnClickListener(editMenuClickListener);
        deleteButton = mRootView.findViewById(R.id.edit_menu_delete);
        deleteButton.setBiInfo("20-14-1", 0, mTrace, new HashMap<>());
        deleteButton.setOnClickListener(editMenuClickListener);
        deleteTextView = mRootView.findViewById(R.id.tv_edit_menu_delete);
        deleteTextView.setBiInfo("20-14-1", 0, mTrace, new HashMap<>());
        deleteTextView.setOnClickListener(editMenuClickListener);

        initShelfData();

        noBooksView = mRootView.findViewById(R.id.rl_no_books);

        noNetLayout = mRootView.findViewById(R.id.view_no_net_layout);

        ImageView emptyImg = mRootView.findViewById(R.id.iv_no_books_img);
        emptyImg.setImageResource(R.drawable.error_no_content);

        View goRL = mRootView.findViewById(R.id.rl_no_books_tips_btn);
        goRL.setOnClickListener(v -> openBookStore(context, v));

        // Empty shelf at start: logged out and offline shows the no-network view at once; logged
        // in defers to the empty-state check.
        if (BookShelfManager.getInstance().getBookCount() <= 0) {
            if (!AppPrefsStore.isLoggedIn()) {
                if (!Util.Network.isConnected()) {
                    showNoNetworkLayout();
                }
            } else {
                refreshShelfUi();
            }
        }

        if (!AppPrefsStore.isLoggedIn()) {
            loadBuiltinBook();
        } else {
            pullBookFromServer();
            refreshRecommend(false);
        }

        // recommendLoaded is still false here, so the empty strategy still goes to the network.
        loadRecommend(false, "", this::reportRecommendExposure);

        loadingView = mRootView.findViewById(R.id.iv_loading);
        ImageLoader.loadDrawable(getActivity(), R.drawable.page_loading, loadingView);
        initFloatingIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebSignSuccessEvent(SignSuccessEvent event) {
        if (event != null && !isHidden()) {
            checkSignBenefit();
        }
    }

    /**
     * 主控制器设置
     */
    public void setMainController(MainController mainController) {
        this.mainController = mainController;
    }

    /**
     * 推荐监听器设置
     */
    public void setRecommendListener(RecommendListener listener) {
        this.recommendListener = listener;
    }

    @Override
    public void setPresenter(BookShelfContract.BookShelfPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 设置窗口透明度
     */
    public void setWindowAlpha(float alpha) {
        // Changes the activity window's alpha; the more menu restores 1.0 when it closes.
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = alpha;
        getActivity().getWindow().setAttributes(attributes);
    }

    @Override
    protected int getResId() {
        return R.layout.module_fragment_main_book_shelf_new;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Only the right top-bar text is handled; clicks on the read-time text and the left text
        // also reach this method and fall through.
        if (view.getId() == R.id.top_bar_book_shelf_right) {
            openReadHistory(null);
        }
    }

    @Override
    protected void onLazyLoad() {
    }

    /**
     * 处理编辑菜单点击事件
     */
    private void onEditMenuClick(View view, String tag) {
        if (view.getId() == R.id.edit_menu_chose) {
            //全选当前所有
            selectedBooks.clear();
            List<BookShelfRenderObject> shelfItems = BookShelfManager.getInstance().getRenderObjects();
            for (BookShelfRenderObject shelfItem : shelfItems) {
                if(shelfItem.bookShelfItem.isNetType() || shelfItem.bookShelfItem.isLocal()) {
                    selectedBooks.put(shelfItem.bookShelfItem.getBookId(), shelfItem.bookShelfItem);
                }
            }
            selectedCollectionIds.clear();
            List<String> groups = BookShelfGroupManager.getInstance().getGroupIds();
            selectedCollectionIds.addAll(groups);
            updateEditMenuState();
            refreshRenderList();
        } else if (view.getId() == R.id.edit_menu_cancel) {
            //取消全选
            selectedBooks.clear();
            selectedCollectionIds.clear();
            updateEditMenuState();
            refreshRenderList();
        } else if (view.getId() == R.id.edit_menu_delete || view.getId() == R.id.tv_edit_menu_delete) {
            boolean hasCollections = BookShelfGroupManager.getInstance().hasGroups();
            if (selectedBooks.isEmpty() && !hasCollections) {
                ToastUtil.showToast(EvveZaApplication.getContext(), "请选择书籍", Toast.LENGTH_LONG);
                return;
            }
            StatisticsManager.getInstance().report("20-15-1", "show", new HashMap<>());
            if (getActivity() == null) {
                return;
            }
            BookShelfDeleteDialog.create(getActivity(), new BookShelfDeleteCallback(this)).show();
        }
    }

    /**
     * 书架列表适配器：合集 + 书籍 + 推荐
     */
    public class BookShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * True only when attached, not hidden and MainActivity reports it is running; the header
         * holder uses it to know whether to run.
         */
        private boolean isActivityRunning() {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return false;
            }
            return !isHidden() && ((MainActivity) getActivity()).isRunning;
        }

        @Override
        public int getItemCount() {
            // Example: 2 collections, 5 shelf items and 3 extra rows give 10 positions: 0–1
            // collections, 2–6 shelf items 0–4, 7–9 extra rows 0–2.
            return BookShelfManager.getInstance().getItemCount() + collectionRenderList.size() + extraRenderList.size();
        }

        @Override
        public int getItemViewType(int position) {
            int collectionCount = collectionRenderList.size();
            int mainBookCount = BookShelfManager.getInstance().getItemCount();
            int extraCount = extraRenderList.size();

            if (position < collectionCount) {
                return collectionRenderList.get(position).renderType;
            } else if (position - collectionCount < mainBookCount) {
                return BookShelfManager.getInstance().getBookItem(position - collectionCount).getBookType();
            } else if (position - collectionCount - mainBookCount < extraCount) {
                return extraRenderList.get(position - collectionCount - mainBookCount).renderType;
            }

            // Positions past all three lists get -1.
            return -1;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // In a grid, book tiles take 1 span in grid style and section types 7, 8 and 10–15
            // take 3; in list style every row takes 3.
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int type = BookShelfAdapter.this.getItemViewType(position);
                        if (shelfStyle == 1 && type != 7 && type != 8 && type != 10
                                && type != 11 && type != 12 && type != 13 && type != 14
                                && type != 15) {
                            return 1;
                        }
                        return 3;
                    }
                });
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            if (bookRecyclerView == null) {
                return;
            }
            BookShelfRenderObject renderObject = null;
            int collectionCount = collectionRenderList.size();
            int mainCount = BookShelfManager.getInstance().getItemCount();
            int extraCount = extraRenderList.size();

            if (position < collectionCount) {
                renderObject = collectionRenderList.get(position);
            } else if (position - collectionCount < mainCount) {
                renderObject = BookShelfManager.getInstance().getRenderObject(position - collectionCount);
            } else if (position - collectionCount - mainCount < extraCount) {
                renderObject = extraRenderList.get(position - collectionCount - mainCount);
            }

            if (renderObject == null) {
                return;
            }

            // A collection row is selected by its id and any other row by its book id.
            boolean isSelected = false;
            if (renderObject.renderType == 16) {
                isSelected = selectedCollectionIds.contains(renderObject.collectionId);
            } else if (renderObject.bookShelfItem != null) {
                isSelected = selectedBooks.containsKey(renderObject.bookShelfItem.getBookId());
            }

            // The staggered layout has no span lookup: list rows and section rows take the whole
            // width, as the span sizes in onAttachedToRecyclerView give them in a grid.
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams())
                        .setFullSpan(shelfStyle != 1 || (renderObject.renderType >= 7 && renderObject.renderType <= 15));
            }
            ((BaseViewHolder) holder).renderView(renderObject, EvveZaApplication.isEditMenuShow, isSelected, new BaseViewHolder.ViewHolderListener() {
                @Override
                public void onClickListener(Object tag, String status, Object... params) {
                    // Book and add-more clicks go to onShelfBookClick, the error row retries and
                    // collection rows toggle or open.
                    if (holder instanceof BookViewHolder || holder instanceof AddMoreViewHolder ||
                            holder instanceof BookViewHolderListStyle || holder instanceof AddMoreViewHolderListStyle) {
                        onShelfBookClick((BookShelfItem) tag, holder, status);
                    } else if (holder instanceof BookShelfSectionError) {
                        // The retry triggers load-more, which requests the ids showErrorSection
                        // put back.
                        removeErrorSection();
                        refreshLayout.autoLoadMore();
                    } else if (holder instanceof BookCollectionHolder) {
                        // While editing a collection click toggles its selection; otherwise it
                        // opens the collection list when the tag is a String.
                        if (isEditing) {
                            toggleCollectionSelection(tag.toString());
                        } else if (tag instanceof String) {
                            showCollectionList(tag.toString());
                        }
                    }
                }

                @Override
                public void onLongClick(Object tag, String status, Object... params) {
                    if (holder instanceof BookViewHolder || holder instanceof BookViewHolderListStyle
                            || holder instanceof BookCollectionHolder) {
                        onBookLongClick(tag);
                    }
                }

                @Override
                public void onItemMenuClickListener(Object tag, String status, Object... params) {
                    // Type-16 rows open the collection edit sheet and all other rows the book edit
                    // sheet.
                    if (tag instanceof BookShelfRenderObject) {
                        BookShelfRenderObject renderElement = (BookShelfRenderObject) tag;
                        if (renderElement.renderType == 16) {
                            showCollectionEditDialog(renderElement);
                        } else {
                            showBookEditDialog(renderElement);
                        }
                    }
                }

                @Override
                public void onMoreClickListener(Object tag, String status, Object... params) {

                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FragmentActivity activity = getActivity();
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Section types 7, 8 and 10–15 get the same holder in both styles. The other types
            // depend on shelfStyle.
            if (viewType == 7) {
                BookShelfHeaderViewHolder holder = new BookShelfHeaderViewHolder(inflater, parent, activity);
                holder.setFragmentStateListener(() -> isActivityRunning());
                return holder;
            }
            if (viewType == 8) {
                return new BookShelfYYTTViewHolder(inflater, parent, activity);
            }
            if (viewType == 10) {
                return new BookShelfSectionHeader1(inflater, parent, activity);
            }
            if (viewType == 11) {
                return new BookShelfSectionHeader2(inflater, parent, activity);
            }
            if (viewType == 12) {
                return new BookShelfSectionBook(inflater, parent, activity);
            }
            if (viewType == 13) {
                return new BookShelfSectionError(inflater, parent, activity);
            }
            if (viewType == 14) {
                return new BookShelfSectionJump(inflater, parent, activity);
            }
            if (viewType == 15) {
                return new BookShelfEmptyViewHolder(inflater, parent, activity);
            }
            // Book, ad and add-more types depend on shelfStyle; collection rows use the same
            // holder in both styles.
            BaseViewHolder holder = null;
            if (shelfStyle == 1) {
                switch (viewType) {
                    case BookShelfItem.TYPE_NET:
                    case BookShelfItem.TYPE_LOCAL:
                        holder = new BookViewHolder(inflater, parent, activity);
                        break;
                    case BookShelfItem.TYPE_AD:
                        holder = new BookShelfAdViewHolder(inflater, parent, activity);
                        break;
                    case BookShelfItem.TYPE_ADD_MORE:
                        holder = new AddMoreViewHolder(inflater, parent, activity);
                        break;
                    case 16:
                        holder = new BookCollectionHolder(inflater, parent, activity);
                        break;
                }
                return holder;
            }
            switch (viewType) {
                case BookShelfItem.TYPE_NET:
                case BookShelfItem.TYPE_LOCAL:
                    holder = new BookViewHolderListStyle(inflater, parent, activity);
                    break;
                case BookShelfItem.TYPE_AD:
                    holder = new BookShelfAdViewHolderListStyle(inflater, parent, activity);
                    break;
                case BookShelfItem.TYPE_ADD_MORE:
                    holder = new AddMoreViewHolderListStyle(inflater, parent, activity);
                    break;
                case 16:
                    holder = new BookCollectionHolder(inflater, parent, activity);
                    break;
            }
            return holder;
        }
    }

    /**
     * 回调接口：推荐加载完成
     */
    public interface LoadCallback {
        /**
         * Called on the UI thread once recommendations are applied, or right away when they were
         * already loaded.
         */
        void onSuccess();
    }

    /**
     * 推荐书籍及顶部入口回调
     */
    public interface RecommendListener {
        /**
         * 推荐书籍
         */
        void onRecommendBook(BookShelfRecommend._$6Bean.ListBeanXXXX recommend);

        /**
         * 设置入口可见性
         *
         * @param visibility View可见性
         */
        void onOverlayChanged(int visibility);
    }
}
