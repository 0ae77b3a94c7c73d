/*
 * Binds the reading screen's inflated layout to typed fields, so callers can reach its views
 * without repeated lookups. Either inflate builds the tree from R.layout.activity_read and hands
 * it to bind, or a caller passes a tree inflated elsewhere straight to bind. bind looks up
 * thirty-nine child views by resource ID in a fixed order. It stops at the first one not found and
 * throws with that ID's resource name; otherwise it passes every view to the private constructor.
 * The resulting object only holds references and needs no further calls in any particular order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;
import com.evveza.adreader.ui.read.readPage.AdFloatCoinView;
import com.evveza.adreader.ui.read.readPage.BookDetailView;
import com.evveza.adreader.ui.read.readPage.CoverView;
import com.evveza.adreader.ui.read.readPage.GuideView;
import com.evveza.adreader.ui.read.readPage.ReadMenu;
import com.evveza.adreader.ui.read.readPage.paging.FloatCoinView;
import com.evveza.adreader.ui.read.readPage.paging.PageView;
import com.evveza.adreader.ui.read.readPage.paging.PayingView;
import com.evveza.adreader.ui.read.readPage.paging.RecomView;
import com.evveza.adreader.ui.read.readPage.paging.ScreenAdView;
import com.evveza.adreader.view.AutoPageView;
import com.evveza.adreader.view.CatalogGestureLayout;
import com.evveza.adreader.view.ContainerView;
import com.evveza.adreader.view.ReadCopySelectView;
import com.evveza.adreader.view.ViewPager.YYViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 阅读页面
 */
public final class ActivityReadBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot. bind stores the same object in
     * rootContainer, so both fields point at one ContainerView.
     */
    @NonNull
    private final ContainerView root;

    /**
     * Looked up by R.id.ad_container. Like every public view field, it is never null once
     * construction finishes, because bind throws before building the object if any lookup fails.
     */
    @NonNull
    public final ScreenAdView adContainer;

    @NonNull
    public final AdFloatCoinView adFloatCoinView;

    @NonNull
    public final AppCompatImageView addedMarkImage;

    @NonNull
    public final CoverView bookCover;

    @NonNull
    public final BookDetailView bookDetail;

    @NonNull
    public final LinearLayout catalogLayout;

    @NonNull
    public final CatalogGestureLayout catalogRoot;

    @NonNull
    public final RecomView chapterEndRecommend;

    @NonNull
    public final PayingView chapterPaying;

    @NonNull
    public final AppCompatTextView chapterTab;

    @NonNull
    public final YYViewPager chapterViewPager;

    @NonNull
    public final AppCompatTextView coinsPrompt;

    @NonNull
    public final FloatCoinView coinsView;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Looked up by R.id.fl_load_error_container. The field name and the ID name differ, so search
     * by the ID when matching this field to the layout.
     */
    @NonNull
    public final FrameLayout loadErrorContainer;

    /**
     * Looked up by R.id.footer_bg_v and typed as a LinearLayout, unlike headerBackground and
     * tailBackground, which are ImageViews.
     */
    @NonNull
    public final LinearLayout footerBackground;

    @NonNull
    public final ImageView headerBackground;

    /**
     * Typed as a plain View from R.id.ignore_ad_widget_bg, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View ignoreAdWidgetBackground;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageSign;

    @NonNull
    public final ImageView ignoreAdCloseIcon;

    @NonNull
    public final ImageView loadErrorBackIcon;

    /**
     * Looked up by R.id.ll_menu, not by an ID spelled like the field.
     */
    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final AppCompatTextView markTab;

    @NonNull
    public final FrameLayout readContainer;

    /**
     * Not a child lookup: bind casts the root itself into this field, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final ContainerView rootContainer;

    @NonNull
    public final GuideView readGuide;

    @NonNull
    public final ReadMenu readMenu;

    @NonNull
    public final PageView readView;

    @NonNull
    public final ImageView tailBackground;

    @NonNull
    public final ConstraintLayout tipsLayout;

    @NonNull
    public final AppCompatTextView ignoreAdWidgetContent;

    @NonNull
    public final AppCompatTextView ignoreAdWidgetTitle;

    @NonNull
    public final AppCompatTextView loadErrorText;

    @NonNull
    public final AppCompatTextView menuIconText;

    @NonNull
    public final AutoPageView autoPageView;

    @NonNull
    public final FrameLayout bannerView;

    /**
     * Typed as a plain View from R.id.view_chapter_holder.
     */
    @NonNull
    public final View chapterHolderView;

    @NonNull
    public final ReadCopySelectView readCopySelectView;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null;
     * rootView and rootContainer receive the same object. Argument order must match bind's call
     * exactly. Several parameters share a type, such as the seven AppCompatTextView and seven
     * ImageView parameters, so a swap would still compile but store the wrong view in a field.
     */
    private ActivityReadBinding(@NonNull ContainerView rootView, @NonNull ScreenAdView adContainer,
            @NonNull AdFloatCoinView adFloatCoinView, @NonNull AppCompatImageView addedMarkImage,
            @NonNull CoverView bookCover, @NonNull BookDetailView bookDetail,
            @NonNull LinearLayout catalogLayout, @NonNull CatalogGestureLayout catalogRoot,
            @NonNull RecomView chapterEndRecommend, @NonNull PayingView chapterPaying,
            @NonNull AppCompatTextView chapterTab, @NonNull YYViewPager chapterViewPager,
            @NonNull AppCompatTextView coinsPrompt, @NonNull FloatCoinView coinsView,
            @NonNull RelativeLayout contentLayout, @NonNull FrameLayout loadErrorContainer,
            @NonNull LinearLayout footerBackground, @NonNull ImageView headerBackground,
            @NonNull View ignoreAdWidgetBackground, @NonNull ImageView imageBack,
            @NonNull ImageView imageSign, @NonNull ImageView ignoreAdCloseIcon,
            @NonNull ImageView loadErrorBackIcon, @NonNull LinearLayout menuLayout,
            @NonNull ImageView loadingImage, @NonNull AppCompatTextView markTab,
            @NonNull FrameLayout readContainer, @NonNull ContainerView rootContainer,
            @NonNull GuideView readGuide, @NonNull ReadMenu readMenu, @NonNull PageView readView,
            @NonNull ImageView tailBackground, @NonNull ConstraintLayout tipsLayout,
            @NonNull AppCompatTextView ignoreAdWidgetContent,
            @NonNull AppCompatTextView ignoreAdWidgetTitle, @NonNull AppCompatTextView loadErrorText,
            @NonNull AppCompatTextView menuIconText, @NonNull AutoPageView autoPageView,
            @NonNull FrameLayout bannerView, @NonNull View chapterHolderView,
            @NonNull ReadCopySelectView readCopySelectView) {
        // These are plain field stores with no checks, because bind has already verified every
        // view.
        this.root = rootView;
        this.adContainer = adContainer;
        this.adFloatCoinView = adFloatCoinView;
        this.addedMarkImage = addedMarkImage;
        this.bookCover = bookCover;
        this.bookDetail = bookDetail;
        this.catalogLayout = catalogLayout;
        this.catalogRoot = catalogRoot;
        this.chapterEndRecommend = chapterEndRecommend;
        this.chapterPaying = chapterPaying;
        this.chapterTab = chapterTab;
        this.chapterViewPager = chapterViewPager;
        this.coinsPrompt = coinsPrompt;
        this.coinsView = coinsView;
        this.contentLayout = contentLayout;
        this.loadErrorContainer = loadErrorContainer;
        this.footerBackground = footerBackground;
        this.headerBackground = headerBackground;
        this.ignoreAdWidgetBackground = ignoreAdWidgetBackground;
        this.imageBack = imageBack;
        this.imageSign = imageSign;
        this.ignoreAdCloseIcon = ignoreAdCloseIcon;
        this.loadErrorBackIcon = loadErrorBackIcon;
        this.menuLayout = menuLayout;
        this.loadingImage = loadingImage;
        this.markTab = markTab;
        this.readContainer = readContainer;
        this.rootContainer = rootContainer;
        this.readGuide = readGuide;
        this.readMenu = readMenu;
        this.readView = readView;
        this.tailBackground = tailBackground;
        this.tipsLayout = tipsLayout;
        this.ignoreAdWidgetContent = ignoreAdWidgetContent;
        this.ignoreAdWidgetTitle = ignoreAdWidgetTitle;
        this.loadErrorText = loadErrorText;
        this.menuIconText = menuIconText;
        this.autoPageView = autoPageView;
        this.bannerView = bannerView;
        this.chapterHolderView = chapterHolderView;
        this.readCopySelectView = readCopySelectView;
    }

    /**
     * Returns the top ContainerView that the binding was built from, which is the same instance as
     * rootContainer.
     */
    @Override
    @NonNull
    public ContainerView getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent, so the new tree is detached and the root's layout attributes
     * are not turned into LayoutParams. The caller must add getRoot() to a window or parent
     * itself.
     */
    @NonNull
    public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when attaching is wanted. That way inflate returns the
        // layout's own root rather than parent, and bind can cast it to ContainerView. A non-null
        // parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_read, parent, false);
        // Attaching by hand after inflation keeps the inflated view as the returned root while
        // still adding it to parent, as the caller asked.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any view is missing, so with attachToParent true the root may already be
        // inside parent when that exception escapes.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ContainerView holding every required ID, including one
     * inflated elsewhere. A null result from ViewBindings.findChildViewById counts as a missing
     * view.
     */
    @NonNull
    public static ActivityReadBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step writes it before searching, so when a
        // break leaves the block it names exactly the view that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block. The block never ends normally,
        // because its last statement returns. The label has the same name as the String declared
        // after the block, which Java allows because labels have their own namespace.
        missingId: {
            id = R.id.ad_container;
            ScreenAdView adContainer = ViewBindings.findChildViewById(rootView, id);
            // Checks run in order and the first null wins. For example, if both ad_container and
            // book_cover were absent, the exception would name only ad_container.
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_float_coin_view;
            AdFloatCoinView adFloatCoinView = ViewBindings.findChildViewById(rootView, id);
            if (adFloatCoinView == null) {
                break missingId;
            }

            id = R.id.added_mark_iv;
            AppCompatImageView addedMarkImage = ViewBindings.findChildViewById(rootView, id);
            if (addedMarkImage == null) {
                break missingId;
            }

            id = R.id.book_cover;
            CoverView bookCover = ViewBindings.findChildViewById(rootView, id);
            if (bookCover == null) {
                break missingId;
            }

            id = R.id.book_detail;
            BookDetailView bookDetail = ViewBindings.findChildViewById(rootView, id);
            if (bookDetail == null) {
                break missingId;
            }

            id = R.id.catalog_layout;
            LinearLayout catalogLayout = ViewBindings.findChildViewById(rootView, id);
            if (catalogLayout == null) {
                break missingId;
            }

            id = R.id.catalog_root;
            CatalogGestureLayout catalogRoot = ViewBindings.findChildViewById(rootView, id);
            if (catalogRoot == null) {
                break missingId;
            }

            id = R.id.chapter_end_recommend;
            RecomView chapterEndRecommend = ViewBindings.findChildViewById(rootView, id);
            if (chapterEndRecommend == null) {
                break missingId;
            }

            id = R.id.chapter_paying;
            PayingView chapterPaying = ViewBindings.findChildViewById(rootView, id);
            if (chapterPaying == null) {
                break missingId;
            }

            id = R.id.chapter_tab;
            AppCompatTextView chapterTab = ViewBindings.findChildViewById(rootView, id);
            if (chapterTab == null) {
                break missingId;
            }

            id = R.id.chapter_view_pager;
            YYViewPager chapterViewPager = ViewBindings.findChildViewById(rootView, id);
            if (chapterViewPager == null) {
                break missingId;
            }

            id = R.id.coins_prompt;
            AppCompatTextView coinsPrompt = ViewBindings.findChildViewById(rootView, id);
            if (coinsPrompt == null) {
                break missingId;
            }

            id = R.id.coins_view;
            FloatCoinView coinsView = ViewBindings.findChildViewById(rootView, id);
            if (coinsView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.fl_load_error_container;
            FrameLayout loadErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadErrorContainer == null) {
                break missingId;
            }

            id = R.id.footer_bg_v;
            LinearLayout footerBackground = ViewBindings.findChildViewById(rootView, id);
            if (footerBackground == null) {
                break missingId;
            }

            id = R.id.header_bg;
            ImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missingId;
            }

            id = R.id.ignore_ad_widget_bg;
            View ignoreAdWidgetBackground = ViewBindings.findChildViewById(rootView, id);
            if (ignoreAdWidgetBackground == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_sign;
            ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
            if (imageSign == null) {
                break missingId;
            }

            id = R.id.iv_ignore_ad_close;
            ImageView ignoreAdCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ignoreAdCloseIcon == null) {
                break missingId;
            }

            id = R.id.iv_load_error_back;
            ImageView loadErrorBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadErrorBackIcon == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.loading_img;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.mark_tab;
            AppCompatTextView markTab = ViewBindings.findChildViewById(rootView, id);
            if (markTab == null) {
                break missingId;
            }

            id = R.id.read_container;
            FrameLayout readContainer = ViewBindings.findChildViewById(rootView, id);
            if (readContainer == null) {
                break missingId;
            }

            // The root is cast here, between the read_container and read_guide lookups, and only
            // after the first twenty-six lookups have passed. A root that is not a ContainerView
            // then throws ClassCastException instead of the missing-view exception.
            ContainerView rootContainer = (ContainerView) rootView;

            id = R.id.read_guide;
            GuideView readGuide = ViewBindings.findChildViewById(rootView, id);
            if (readGuide == null) {
                break missingId;
            }

            id = R.id.read_menu;
            ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
            if (readMenu == null) {
                break missingId;
            }

            id = R.id.read_view;
            PageView readView = ViewBindings.findChildViewById(rootView, id);
            if (readView == null) {
                break missingId;
            }

            id = R.id.tail_bg;
            ImageView tailBackground = ViewBindings.findChildViewById(rootView, id);
            if (tailBackground == null) {
                break missingId;
            }

            id = R.id.tips_layout;
            ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }

            id = R.id.tv_ignore_ad_widget_content;
            AppCompatTextView ignoreAdWidgetContent = ViewBindings.findChildViewById(rootView, id);
            if (ignoreAdWidgetContent == null) {
                break missingId;
            }

            id = R.id.tv_ignore_ad_widget_title;
            AppCompatTextView ignoreAdWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (ignoreAdWidgetTitle == null) {
                break missingId;
            }

            id = R.id.tv_load_error;
            AppCompatTextView loadErrorText = ViewBindings.findChildViewById(rootView, id);
            if (loadErrorText == null) {
                break missingId;
            }

            id = R.id.tv_menu_icon;
            AppCompatTextView menuIconText = ViewBindings.findChildViewById(rootView, id);
            if (menuIconText == null) {
                break missingId;
            }

            id = R.id.view_auto_page;
            AutoPageView autoPageView = ViewBindings.findChildViewById(rootView, id);
            if (autoPageView == null) {
                break missingId;
            }

            id = R.id.view_banner;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.view_chapter_holder;
            View chapterHolderView = ViewBindings.findChildViewById(rootView, id);
            if (chapterHolderView == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, every local view is known to be non-null.
            id = R.id.view_read_copy_select;
            ReadCopySelectView readCopySelectView = ViewBindings.findChildViewById(rootView, id);
            if (readCopySelectView == null) {
                break missingId;
            }

            // rootView is cast again here and also passed as rootContainer, so the same
            // ContainerView lands in both root and rootContainer.
            return new ActivityReadBinding((ContainerView) rootView, adContainer, adFloatCoinView,
                    addedMarkImage, bookCover, bookDetail, catalogLayout, catalogRoot,
                    chapterEndRecommend, chapterPaying, chapterTab, chapterViewPager, coinsPrompt,
                    coinsView, contentLayout, loadErrorContainer, footerBackground, headerBackground,
                    ignoreAdWidgetBackground, imageBack, imageSign, ignoreAdCloseIcon, loadErrorBackIcon,
                    menuLayout, loadingImage, markTab, readContainer, rootContainer, readGuide,
                    readMenu, readView, tailBackground, tipsLayout, ignoreAdWidgetContent,
                    ignoreAdWidgetTitle, loadErrorText, menuIconText, autoPageView, bannerView,
                    chapterHolderView, readCopySelectView);
        }
        // Reached only through a break, so id is the failed lookup's ID. getResourceName turns it
        // into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object,
        // which is what lets bind's NonNull return hold.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
