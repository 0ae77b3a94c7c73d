/*
 * Binds an inflated layout with a FrameLayout root to forty typed view references. Either inflate
 * turns the layout resource into a view tree and passes it on, or a caller hands an already
 * inflated root straight to bind. bind looks each view up by id beneath the root, and the private
 * constructor stores the results in public final fields. After construction an instance never
 * changes and shares no state with any other instance. A missing id stops binding with a
 * NullPointerException that names the id, so a layout that drops or renames one of these views
 * fails at bind time rather than on first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hkbenyue.reader.R;
import com.evveza.adreader.view.YYBiTextView;
import com.evveza.adreader.view.YYImageView;
import com.evveza.adreader.view.banner.BannerIndicator;
import com.evveza.adreader.view.banner.BannerPager;
import com.evveza.common.view.RoundRelativeLayout;
import com.evveza.library.refresh.layout.YYRefreshLayout;

/**
 * Holds one reference per bound view and cannot be re-pointed, so a new view tree needs a fresh
 * call to bind or inflate.
 */
public final class BookShelfMainBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot; it is the very view passed to bind, and
     * bind never matches it against the child ids below.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The fields from here on are public and final, each set once to a view that bind has already
     * found, so callers can read them without null checks.
     */
    @NonNull
    public final YYImageView bookShelfFloatingClose;

    @NonNull
    public final YYImageView bookShelfFloatingIcon;

    @NonNull
    public final FrameLayout bookShelfFloatingIconGroup;

    @NonNull
    public final RecyclerView bookShelfRecyclerview;

    @NonNull
    public final YYRefreshLayout bookShelfRefreshLayout;

    @NonNull
    public final ImageView bookShelfSlideToTop;

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final LinearLayout btnMoveTo;

    @NonNull
    public final ShapeRelativeLayout editMenu;

    @NonNull
    public final YYBiTextView editMenuCancel;

    @NonNull
    public final YYBiTextView editMenuChose;

    @NonNull
    public final YYImageView editMenuDelete;

    /**
     * A ConstraintLayout Group draws nothing itself; its parent ConstraintLayout applies the
     * Group's visibility to the views it references, and those references are listed in the
     * layout, not here.
     */
    @NonNull
    public final Group groupTopAction;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivNoBooksImg;

    @NonNull
    public final YYImageView ivTopYunBookshelf;

    /**
     * Typed as plain View, so only View methods such as visibility and layout params are available
     * without a cast.
     */
    @NonNull
    public final View lineSpace24;

    @NonNull
    public final LinearLayout llEditContainer;

    @NonNull
    public final LinearLayout llReadTimeContainer;

    @NonNull
    public final LinearLayout llSelectCount;

    @NonNull
    public final RoundRelativeLayout personBanner;

    @NonNull
    public final View readTimeLine;

    @NonNull
    public final RelativeLayout rlNoBooks;

    /**
     * Declared as AppCompatTextView even though it shares the rl_no_books prefix with the
     * RelativeLayout above; the declared type is what bind casts to.
     */
    @NonNull
    public final AppCompatTextView rlNoBooksContent;

    @NonNull
    public final AppCompatTextView rlNoBooksTipsBtn;

    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;

    @NonNull
    public final BannerPager shelfBannerPager;

    @NonNull
    public final BannerIndicator shelfBannerPagerIndicator;

    @NonNull
    public final TextView textSelectCount;

    @NonNull
    public final AppCompatTextView topBarBookShelfLeft;

    @NonNull
    public final AppCompatTextView topBarBookShelfReadTime;

    @NonNull
    public final AppCompatTextView topBarBookShelfRight;

    @NonNull
    public final YYImageView topBarRButton;

    @NonNull
    public final YYImageView topBarRMore;

    /**
     * Typed as ImageView, so the layout must put an ImageView or a subclass under this id, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView topBarRightEdittext;

    @NonNull
    public final ConstraintLayout topBarRightLayout;

    @NonNull
    public final ShapeLinearLayout topLlContainer;

    @NonNull
    public final AppCompatTextView tvActionChangeEditMode;

    @NonNull
    public final AppCompatTextView tvActionChangeListStyle;

    @NonNull
    public final YYBiTextView tvEditMenuDelete;

    /**
     * Private, so instances come only from bind, which passes views it has already checked; the
     * arguments follow field order and are stored as given.
     */
    private BookShelfMainBinding(@NonNull FrameLayout rootView,
            @NonNull YYImageView bookShelfFloatingClose,
            @NonNull YYImageView bookShelfFloatingIcon,
            @NonNull FrameLayout bookShelfFloatingIconGroup,
            @NonNull RecyclerView bookShelfRecyclerview,
            @NonNull YYRefreshLayout bookShelfRefreshLayout,
            @NonNull ImageView bookShelfSlideToTop, @NonNull LinearLayout btnDelete,
            @NonNull LinearLayout btnMoveTo, @NonNull ShapeRelativeLayout editMenu,
            @NonNull YYBiTextView editMenuCancel, @NonNull YYBiTextView editMenuChose,
            @NonNull YYImageView editMenuDelete, @NonNull Group groupTopAction,
            @NonNull ImageView ivLoading, @NonNull ImageView ivNoBooksImg,
            @NonNull YYImageView ivTopYunBookshelf, @NonNull View lineSpace24,
            @NonNull LinearLayout llEditContainer, @NonNull LinearLayout llReadTimeContainer,
            @NonNull LinearLayout llSelectCount, @NonNull RoundRelativeLayout personBanner,
            @NonNull View readTimeLine, @NonNull RelativeLayout rlNoBooks,
            @NonNull AppCompatTextView rlNoBooksContent,
            @NonNull AppCompatTextView rlNoBooksTipsBtn,
            @NonNull ConsecutiveScrollerLayout scrollerLayout,
            @NonNull BannerPager shelfBannerPager,
            @NonNull BannerIndicator shelfBannerPagerIndicator,
            @NonNull TextView textSelectCount, @NonNull AppCompatTextView topBarBookShelfLeft,
            @NonNull AppCompatTextView topBarBookShelfReadTime,
            @NonNull AppCompatTextView topBarBookShelfRight, @NonNull YYImageView topBarRButton,
            @NonNull YYImageView topBarRMore, @NonNull ImageView topBarRightEdittext,
            @NonNull ConstraintLayout topBarRightLayout,
            @NonNull ShapeLinearLayout topLlContainer,
            @NonNull AppCompatTextView tvActionChangeEditMode,
            @NonNull AppCompatTextView tvActionChangeListStyle,
            @NonNull YYBiTextView tvEditMenuDelete) {
        // Plain assignments with no checks: non-null is guaranteed by bind, the only caller.
        this.rootView = rootView;
        this.bookShelfFloatingClose = bookShelfFloatingClose;
        this.bookShelfFloatingIcon = bookShelfFloatingIcon;
        this.bookShelfFloatingIconGroup = bookShelfFloatingIconGroup;
        this.bookShelfRecyclerview = bookShelfRecyclerview;
        this.bookShelfRefreshLayout = bookShelfRefreshLayout;
        this.bookShelfSlideToTop = bookShelfSlideToTop;
        this.btnDelete = btnDelete;
        this.btnMoveTo = btnMoveTo;
        this.editMenu = editMenu;
        this.editMenuCancel = editMenuCancel;
        this.editMenuChose = editMenuChose;
        this.editMenuDelete = editMenuDelete;
        this.groupTopAction = groupTopAction;
        this.ivLoading = ivLoading;
        this.ivNoBooksImg = ivNoBooksImg;
        this.ivTopYunBookshelf = ivTopYunBookshelf;
        this.lineSpace24 = lineSpace24;
        this.llEditContainer = llEditContainer;
        this.llReadTimeContainer = llReadTimeContainer;
        this.llSelectCount = llSelectCount;
        this.personBanner = personBanner;
        this.readTimeLine = readTimeLine;
        this.rlNoBooks = rlNoBooks;
        this.rlNoBooksContent = rlNoBooksContent;
        this.rlNoBooksTipsBtn = rlNoBooksTipsBtn;
        this.scrollerLayout = scrollerLayout;
        this.shelfBannerPager = shelfBannerPager;
        this.shelfBannerPagerIndicator = shelfBannerPagerIndicator;
        this.textSelectCount = textSelectCount;
        this.topBarBookShelfLeft = topBarBookShelfLeft;
        this.topBarBookShelfReadTime = topBarBookShelfReadTime;
        this.topBarBookShelfRight = topBarBookShelfRight;
        this.topBarRButton = topBarRButton;
        this.topBarRMore = topBarRMore;
        this.topBarRightEdittext = topBarRightEdittext;
        this.topBarRightLayout = topBarRightLayout;
        this.topLlContainer = topLlContainer;
        this.tvActionChangeEditMode = tvActionChangeEditMode;
        this.tvActionChangeListStyle = tvActionChangeListStyle;
        this.tvEditMenuDelete = tvEditMenuDelete;
    }

    /**
     * Narrows the View return of ViewBinding to FrameLayout, so callers can use FrameLayout
     * methods without a cast; the same object is returned on every call.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent generates layout params from the root tag, and the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static BookShelfMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater only so the root gets layout params generated by that
     * parent, and always passes false for attach. Any attaching is done explicitly afterwards, so
     * the returned root is the inflated view, never parent.
     */
    @NonNull
    public static BookShelfMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_fragment_main_book_shelf_new, parent, false);
        // A true flag needs a non-null parent. addView runs before bind, so if bind then throws
        // for a missing view, root stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and builds the binding only if
     * every lookup succeeds. The first id that finds nothing ends the search and is the one
     * reported.
     */
    @NonNull
    public static BookShelfMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Every null check breaks out of this block, and the block's normal end is the return, so
        // the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.book_shelf_floating_close;
            // findChildViewById runs findViewById on each direct child of rootView in child order
            // and returns the first match. rootView itself is never matched, and a root that is
            // not a ViewGroup yields null for every id. The assignment casts the result to the
            // declared type, so a view of another class under this id throws ClassCastException
            // here, not NullPointerException.
            YYImageView bookShelfFloatingClose = ViewBindings.findChildViewById(rootView, id);
            if (bookShelfFloatingClose == null) {
                break missingId;
            }

            // Example: if this id is absent, id now holds it and the break skips every later
            // lookup. The message then names this entry, even if later ids are missing too.
            id = R.id.book_shelf_floating_icon;
            YYImageView bookShelfFloatingIcon = ViewBindings.findChildViewById(rootView, id);
            if (bookShelfFloatingIcon == null) {
                break missingId;
            }

            id = R.id.book_shelf_floating_icon_group;
            FrameLayout bookShelfFloatingIconGroup = ViewBindings.findChildViewById(rootView, id);
            if (bookShelfFloatingIconGroup == null) {
                break missingId;
            }

            id = R.id.book_shelf_recyclerview;
            RecyclerView bookShelfRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (bookShelfRecyclerview == null) {
                break missingId;
            }

            id = R.id.book_shelf_refreshLayout;
            YYRefreshLayout bookShelfRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookShelfRefreshLayout == null) {
                break missingId;
            }

            id = R.id.book_shelf_slide_to_top;
            ImageView bookShelfSlideToTop = ViewBindings.findChildViewById(rootView, id);
            if (bookShelfSlideToTop == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_move_to;
            LinearLayout btnMoveTo = ViewBindings.findChildViewById(rootView, id);
            if (btnMoveTo == null) {
                break missingId;
            }

            id = R.id.edit_menu;
            ShapeRelativeLayout editMenu = ViewBindings.findChildViewById(rootView, id);
            if (editMenu == null) {
                break missingId;
            }

            id = R.id.edit_menu_cancel;
            YYBiTextView editMenuCancel = ViewBindings.findChildViewById(rootView, id);
            if (editMenuCancel == null) {
                break missingId;
            }

            id = R.id.edit_menu_chose;
            YYBiTextView editMenuChose = ViewBindings.findChildViewById(rootView, id);
            if (editMenuChose == null) {
                break missingId;
            }

            id = R.id.edit_menu_delete;
            YYImageView editMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (editMenuDelete == null) {
                break missingId;
            }

            // The Group helper is found like any other view, so it must sit inside one of
            // rootView's children to be matched.
            id = R.id.group_top_action;
            Group groupTopAction = ViewBindings.findChildViewById(rootView, id);
            if (groupTopAction == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.iv_no_books_img;
            ImageView ivNoBooksImg = ViewBindings.findChildViewById(rootView, id);
            if (ivNoBooksImg == null) {
                break missingId;
            }

            id = R.id.iv_top_yun_bookshelf;
            YYImageView ivTopYunBookshelf = ViewBindings.findChildViewById(rootView, id);
            if (ivTopYunBookshelf == null) {
                break missingId;
            }

            id = R.id.line_space_24;
            View lineSpace24 = ViewBindings.findChildViewById(rootView, id);
            if (lineSpace24 == null) {
                break missingId;
            }

            id = R.id.ll_edit_container;
            LinearLayout llEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (llEditContainer == null) {
                break missingId;
            }

            id = R.id.ll_read_time_container;
            LinearLayout llReadTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llReadTimeContainer == null) {
                break missingId;
            }

            id = R.id.ll_select_count;
            LinearLayout llSelectCount = ViewBindings.findChildViewById(rootView, id);
            if (llSelectCount == null) {
                break missingId;
            }

            id = R.id.person_banner;
            RoundRelativeLayout personBanner = ViewBindings.findChildViewById(rootView, id);
            if (personBanner == null) {
                break missingId;
            }

            id = R.id.read_time_line;
            View readTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (readTimeLine == null) {
                break missingId;
            }

            id = R.id.rl_no_books;
            RelativeLayout rlNoBooks = ViewBindings.findChildViewById(rootView, id);
            if (rlNoBooks == null) {
                break missingId;
            }

            id = R.id.rl_no_books_content;
            AppCompatTextView rlNoBooksContent = ViewBindings.findChildViewById(rootView, id);
            if (rlNoBooksContent == null) {
                break missingId;
            }

            id = R.id.rl_no_books_tips_btn;
            AppCompatTextView rlNoBooksTipsBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlNoBooksTipsBtn == null) {
                break missingId;
            }

            id = R.id.scrollerLayout;
            ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollerLayout == null) {
                break missingId;
            }

            id = R.id.shelf_banner_pager;
            BannerPager shelfBannerPager = ViewBindings.findChildViewById(rootView, id);
            if (shelfBannerPager == null) {
                break missingId;
            }

            id = R.id.shelf_banner_pager_indicator;
            BannerIndicator shelfBannerPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (shelfBannerPagerIndicator == null) {
                break missingId;
            }

            id = R.id.text_select_count;
            TextView textSelectCount = ViewBindings.findChildViewById(rootView, id);
            if (textSelectCount == null) {
                break missingId;
            }

            id = R.id.top_bar_book_shelf_left;
            AppCompatTextView topBarBookShelfLeft = ViewBindings.findChildViewById(rootView, id);
            if (topBarBookShelfLeft == null) {
                break missingId;
            }

            id = R.id.top_bar_book_shelf_read_time;
            AppCompatTextView topBarBookShelfReadTime = ViewBindings.findChildViewById(rootView, id);
            if (topBarBookShelfReadTime == null) {
                break missingId;
            }

            id = R.id.top_bar_book_shelf_right;
            AppCompatTextView topBarBookShelfRight = ViewBindings.findChildViewById(rootView, id);
            if (topBarBookShelfRight == null) {
                break missingId;
            }

            id = R.id.top_bar_r_button;
            YYImageView topBarRButton = ViewBindings.findChildViewById(rootView, id);
            if (topBarRButton == null) {
                break missingId;
            }

            id = R.id.top_bar_r_more;
            YYImageView topBarRMore = ViewBindings.findChildViewById(rootView, id);
            if (topBarRMore == null) {
                break missingId;
            }

            id = R.id.top_bar_right_edittext;
            ImageView topBarRightEdittext = ViewBindings.findChildViewById(rootView, id);
            if (topBarRightEdittext == null) {
                break missingId;
            }

            id = R.id.top_bar_right_layout;
            ConstraintLayout topBarRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarRightLayout == null) {
                break missingId;
            }

            id = R.id.top_ll_container;
            ShapeLinearLayout topLlContainer = ViewBindings.findChildViewById(rootView, id);
            if (topLlContainer == null) {
                break missingId;
            }

            id = R.id.tv_action_change_edit_mode;
            AppCompatTextView tvActionChangeEditMode = ViewBindings.findChildViewById(rootView, id);
            if (tvActionChangeEditMode == null) {
                break missingId;
            }

            id = R.id.tv_action_change_list_style;
            AppCompatTextView tvActionChangeListStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvActionChangeListStyle == null) {
                break missingId;
            }

            // The last lookup. A new required view needs a field, a constructor parameter, a step
            // here and an argument in the return below, all kept in the same order.
            id = R.id.tv_edit_menu_delete;
            YYBiTextView tvEditMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvEditMenuDelete == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView throws
            // ClassCastException if the root is not a FrameLayout. The arguments must stay in the
            // constructor's parameter order, because many neighbours share a type and a swap would
            // still compile.
            return new BookShelfMainBinding((FrameLayout) rootView, bookShelfFloatingClose,
                    bookShelfFloatingIcon, bookShelfFloatingIconGroup, bookShelfRecyclerview,
                    bookShelfRefreshLayout, bookShelfSlideToTop, btnDelete, btnMoveTo, editMenu,
                    editMenuCancel, editMenuChose, editMenuDelete, groupTopAction, ivLoading,
                    ivNoBooksImg, ivTopYunBookshelf, lineSpace24, llEditContainer, llReadTimeContainer,
                    llSelectCount, personBanner, readTimeLine, rlNoBooks, rlNoBooksContent,
                    rlNoBooksTipsBtn, scrollerLayout, shelfBannerPager, shelfBannerPagerIndicator,
                    textSelectCount, topBarBookShelfLeft, topBarBookShelfReadTime,
                    topBarBookShelfRight, topBarRButton, topBarRMore, topBarRightEdittext,
                    topBarRightLayout, topLlContainer, tvActionChangeEditMode,
                    tvActionChangeListStyle, tvEditMenuDelete);
        }
        // getResourceName turns the int id into its full package:type/entry name for a readable
        // message, and runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; every required view being present
        // is a precondition of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
