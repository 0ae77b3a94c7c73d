/*
 * Exercises the standalone dialogs of the dlg package one at a time on a MainActivity built by
 * Robolectric. Each test shows a dialog, checks the text or visibility it derives from its input
 * or from stored config, clicks a button, and records listener hits as strings in calls; the
 * toString of calls is compared at the end. DialogFragments go through shown, which idles the main
 * looper so that the transaction commits and the dialog opens. Plain Dialogs are checked right
 * after their static show helpers return. setUp puts DialogManager's shared slot into a known
 * state so a dialog left by another test does not interfere.
 */
package com.evveza.adreader.view.dlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.bean.app.TtsConfigBean;
import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.ui.teenager.TeenagerActivity;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.DialogManager;
import com.evveza.adreader.util.cache.CacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemainingDialogsTest {
    /**
     * Listener hits in call order; comparing its toString checks both the order and the count.
     */
    private final List<String> calls = new ArrayList<>();
    private MainActivity activity;
    private FragmentManager fm;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        // DialogManager is a singleton; this call resets its slot before each test.
        DialogManager.getInstance().onDialogDismissed(null);
    }

    private static void idle(long ms) {
        // Advances Robolectric's paused main looper by ms of virtual time, running the posted and
        // delayed tasks that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Shows the dialog through the activity's FragmentManager, lets 100 ms pass so it commits and
     * opens, and returns its content view for id lookups.
     */
    private View shown(DialogFragment dialog, String tag) {
        dialog.show(fm, tag);
        idle(100);
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().findViewById(android.R.id.content);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Minimal shelf item; only book id 7 is set.
     */
    private static BookShelfItem book() {
        BookShelfItem item = new BookShelfItem();
        item.setBookId(7);
        return item;
    }

    @Test
    public void tipDialogConfirms() {
        TipDialog tip = TipDialog.newInstance("需要重启应用");
        tip.setListener(new TipDialog.TipListener() {
            public void onCancel() {
                calls.add("cancel");
            }

            public void onConfirm() {
                calls.add("confirm");
            }
        });
        View root = shown(tip, "tip");
        assertEquals("需要重启应用", ((TextView) root.findViewById(R.id.module_dialog_app_tip_notice)).getText().toString());
        // After the confirm click the fragment must also be removed from the manager, so the tag
        // lookup returns null.
        root.findViewById(R.id.module_dialog_app_tip_sure).performClick();
        idle(100);
        assertEquals("[confirm]", calls.toString());
        assertNull(fm.findFragmentByTag("tip"));
    }

    @Test
    public void confirmDialogAnswersTrueAndFalse() {
        // The callback receives true from ok and false from cancel. Two separate dialogs are
        // shown, and getLatestDialog picks each one in turn.
        ConfirmDialog.showDialog(activity, "注销账号", "确定注销吗？", confirm -> calls.add("" + confirm));
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("确定注销吗？", text(first, R.id.toast));
        first.findViewById(R.id.ok).performClick();
        ConfirmDialog.showDialog(activity, "注销账号", "确定注销吗？", confirm -> calls.add("" + confirm));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertEquals("[true, false]", calls.toString());
        // The first dialog closed itself when ok was clicked.
        assertFalse(first.isShowing());
    }

    @Test
    public void loadingShowsAfterItsPostAndHides() {
        LoadingDialog loading = new LoadingDialog(activity, 0);
        loading.setOwnerActivity(activity);
        // showDelayed only posts the show, so the dialog stays hidden until the looper runs.
        loading.showDelayed();
        assertFalse(loading.isShowing());
        idle(10);
        assertTrue(loading.isShowing());
        loading.hide();
        idle(10);
        assertFalse(loading.isShowing());
    }

    @Test
    public void toastDialogClosesItselfAfter600msForZero() {
        // A duration of 0 still closes the toast: it is showing at 550 ms and gone by 650 ms.
        ToastDialog toast = ToastDialog.show(activity, "已加入书架", 0L);
        assertTrue(toast.isShowing());
        assertEquals("已加入书架", text(toast, R.id.module_view_toast_message));
        idle(550);
        assertTrue(toast.isShowing());
        idle(100);
        assertFalse(toast.isShowing());
    }

    @Test
    public void ttsDownloadDialogsReachTheirListeners() {
        // The close icon reaches the toast dialog's listener.
        TtsDownloadToastDialog.show(activity, () -> calls.add("toastClose")).findViewById(R.id.iv_close).performClick();
        TtsDownloadErrorDialog error = TtsDownloadErrorDialog.show(activity, new TtsDownloadErrorDialog.TtsErrorListener() {
            public void clickClose() {
                calls.add("errorClose");
            }

            public void clickReload() {
                calls.add("reload");
            }
        });
        // The reload button reaches clickReload and closes the dialog; clickClose is never called.
        error.findViewById(R.id.rv_re_download).performClick();
        assertFalse(error.isShowing());
        assertEquals("[toastClose, reload]", calls.toString());
    }

    @Test
    public void readHistoryDeleteShowsTheNoticeAndConfirms() {
        ReadHistoryDeleteDialog dialog = ReadHistoryDeleteDialog.create(activity, new ReadHistoryDeleteDialog.ReadHistoryListener() {
            public void okClick() {
                calls.add("ok");
            }

            public void cancelClick() {
            }

            public void onClose() {
            }
        }, "确定删除阅读记录？");
        dialog.show();
        assertEquals("确定删除阅读记录？", text(dialog, R.id.tv_notice));
        dialog.findViewById(R.id.button_download).performClick();
        assertEquals("[ok]", calls.toString());
    }

    @Test
    public void listenPermissionOffersRewardVipAndTheCheapestCoinLevel() {
        // Stored exchange config with three coin levels listed out of order; the dialog must offer
        // 100 coins for 30 minutes, the lowest coin cost, not the first level listed.
        CommonUtils.putString("coin_exc_change", "{\"exchangeListenBk\":{\"listenBkPopupSw\":1,\"levelList\":"
                + "[{\"coins\":300,\"amount\":90},{\"coins\":100,\"amount\":30},{\"coins\":200,\"amount\":60}]}}");
        // The read config manager re-reads the stored string so the dialog sees the new levels.
        ReadConfigManager.getInstance().refresh();
        ListenBookPermissionDialog.PermissionCallback callback = new ListenBookPermissionDialog.PermissionCallback() {
                    public void onClose() {
                    }

                    public void clickOpenVipButton() {
                        calls.add("vip");
                    }

                    public void clickRewardVideo(ListenBookPermissionDialog d, int streamId) {
                        calls.add("reward" + streamId);
                    }

                    public void clickCoinExc() {
                        calls.add("coin");
                    }
                };
        ListenBookPermissionDialog dialog = ListenBookPermissionDialog.show(activity, book(), 2, 30, true, true, callback);
        assertEquals("看视频，获得30分钟听书时长", text(dialog, R.id.tv_reward_video));
        assertEquals(activity.getString(R.string.coin_exc_listen_time, "100", "30"), text(dialog, R.id.tv_coin_exc));
        // 书架条目的点击监听同样走看视频的入口
        new BookShelfItemClickListener(dialog, activity, book(), 30, callback, 2).onClick(dialog.findViewById(R.id.tv_reward_video));
        dialog.findViewById(R.id.button).performClick();
        dialog.findViewById(R.id.tv_coin_exc).performClick();
        assertEquals("[reward2, vip, coin]", calls.toString());
    }

    @Test
    public void listenExpiryOffersRewardUntilTheDailyLimitAndShowsOncePerListen() {
        // Daily reward-unlock limit of 3.
        AppPrefsStore.saveTtsConfig(CommonUtils.fromJson("{\"unlockCount\":3}", TtsConfigBean.class));
        ListenPermissionExpireDialog.ListenPermissionCallback callback = new ListenPermissionExpireDialog.ListenPermissionCallback() {
            public void onClose() {
            }

            public void clickOpenVipButton() {
            }

            public void clickRewardVideo(ListenPermissionExpireDialog dialog) {
                calls.add("reward");
            }
        };
        // Each show passes a listen id (11, then 12); the id comes into play at the end of the
        // test, where a second show for 12 is expected to stay hidden.
        ListenPermissionExpireDialog first = ListenPermissionExpireDialog.showDialog(activity, book(), 1, 11L, callback);
        assertEquals("您的听书权益已到期，可看视频或者开通会员继续听书；", text(first, R.id.tv_notice));
        first.findViewById(R.id.bt_reward_video).performClick();
        assertEquals("[reward]", calls.toString());
        first.findViewById(R.id.iv_close).performClick();

        // Three counted reward videos reach the limit of 3, so the reward button hides and the big
        // button shows instead.
        for (int i = 0; i < 3; i++) {
            AppPrefsStore.incrementTtsRewardVideoCount();
        }
        ListenPermissionExpireDialog second = ListenPermissionExpireDialog.showDialog(activity, book(), 1, 12L, callback);
        assertEquals(View.GONE, second.findViewById(R.id.bt_reward_video).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.big_button).getVisibility());
        second.findViewById(R.id.iv_close).performClick();
        // A second show for listen id 12 must not be visible, because that listen already had its
        // dialog.
        assertFalse(ListenPermissionExpireDialog.showDialog(activity, book(), 1, 12L, callback).isShowing());
    }

    @Test
    public void recommendBookHandsOverTheTappedBook() {
        // Only the icon URL is set; the selection callback must receive this same URL.
        BookShelfRecommend._$6Bean.ListBeanXXXX bean = CommonUtils.fromJson("{\"iconUrl\":\"http://127.0.0.1/cover/1.png\"}",
                BookShelfRecommend._$6Bean.ListBeanXXXX.class);
        RecommendBookDialog dialog = RecommendBookDialog.show(activity, bean, selected -> calls.add(selected.getIconUrl()));
        dialog.findViewById(R.id.iv_active).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[http://127.0.0.1/cover/1.png]", calls.toString());
    }

    @Test
    public void recommendBookShowsItsImageAndCloses() {
        RecommendBookDialog dialog = RecommendBookDialog.show(activity, new BookShelfRecommend._$6Bean.ListBeanXXXX(),
                selected -> calls.add("selected"));
        // Even an empty bean shows the image and the close button.
        assertTrue(dialog.findViewById(R.id.iv_active).isShown());
        assertTrue(dialog.findViewById(R.id.iv_close_dialog).isShown());
        dialog.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[]", calls.toString());
    }

    @Test
    public void rewardDownloadShowsTheConfiguredRows() {
        // Cached app info with offline-download texts and normalDownloadVip 1; with
        // newInstance(true, false), the reward tip is shown and the coin-exchange row stays
        // hidden.
        CacheManager.getInstance().setAppBasicInfo(CommonUtils.fromJson("{\"offLineDownload\":{\"Title\":\"下载全本离线阅读\","
                + "\"VipBtnDesc\":\"开通会员免费下载\",\"WatchVideoBtnDesc\":\"看视频免费下载\"},\"blockConfig\":{\"normalDownloadVip\":1}}", AppBasicInfo.class));
        RewardDownloadDialog dialog = RewardDownloadDialog.newInstance(true, false);
        dialog.setListener(new RewardDownloadDialog.RewardDialogListener() {
            public void onClose() {
            }

            public void onClickVipButton() {
                calls.add("vip");
            }

            public void onClickRewardButton() {
            }

            public void onClickCoinExc() {
            }
        });
        View root = shown(dialog, RewardDownloadDialog.rewardDownloadTag);
        assertEquals("下载全本离线阅读", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_reward_tip).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_coin_exc).getVisibility());
        root.findViewById(R.id.open_vip_tv).performClick();
        assertEquals("[vip]", calls.toString());
    }

    @Test
    public void adolescentDialogOpensTeenagerMode() {
        View root = shown(new AdolescentDialog(), "adolescent");
        root.findViewById(R.id.bt_adolescent).performClick();
        // The button starts TeenagerActivity with KEY_TYPE 0; the -1 default makes a missing extra
        // fail the check.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeenagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra(TeenagerActivity.KEY_TYPE, -1));
    }

    @Test
    public void addBookSheetForwardsItsDismiss() {
        AddBookDialogFragment sheet = AddBookDialogFragment.newInstance("c1");
        sheet.setListener(new AddBookDialogFragment.AddBookListener() {
            public void onBooksAdded(List<BookShelfItem> items) {
            }

            public void onDismiss() {
                calls.add("dismiss");
            }
        });
        shown(sheet, "add_book");
        // Dismissing the sheet from code still reaches the listener's onDismiss once the looper
        // runs.
        sheet.dismiss();
        idle(100);
        assertEquals("[dismiss]", calls.toString());
    }
}
