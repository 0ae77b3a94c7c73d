/*
 * Binds the child views of one inflated layout to typed, final fields, so callers reach each view
 * directly instead of searching by id. Creation runs one way: inflate asks a LayoutInflater for
 * the layout, optionally adds the result to a parent, and hands the root to bind. bind looks up
 * forty-eight child ids in a fixed order and builds the object through the private constructor
 * only when every lookup has succeeded. If any id is absent, bind stops at the first absent one
 * and throws a NullPointerException that names that resource. Once built, the object never changes
 * and holds references to the same views that live in the bound hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.EllipsizeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null. bind creates an instance only after each of its
 * lookups has succeeded, and the private constructor leaves no other way to create one, so code
 * holding a binding needs no null checks on these views. The class keeps no state beyond these
 * references and sets no property on any view, so each view starts in whatever state the inflated
 * layout gave it.
 */
public final class ReadBookDetailBinding implements ViewBinding {
    /**
     * Unlike the other views this one is private and is exposed only through getRoot. bind fills
     * it by casting the View it was handed rather than by an id lookup, so it is always that exact
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so only View methods are reachable without a cast. Its id is the
     * first one bind checks, so a root that contains none of the required ids reports author_line.
     */
    @NonNull
    public final View authorLine;

    /**
     * First of five ConstraintLayout fields bound from ids starting with cl_. bind checks them
     * back to back, right after author_line, in the order popularity, rank, reader, score,
     * words_number.
     */
    @NonNull
    public final ConstraintLayout clPopularity;

    /**
     * Checked immediately after cl_popularity. If cl_popularity is present and cl_rank is not, the
     * exception names cl_rank and none of the later ids are looked up.
     */
    @NonNull
    public final ConstraintLayout clRank;

    @NonNull
    public final ConstraintLayout clReader;

    @NonNull
    public final ConstraintLayout clScore;

    /**
     * Last of the cl_ containers; once it is found, the chain moves on to the iv_ ids.
     */
    @NonNull
    public final ConstraintLayout clWordsNumber;

    /**
     * Typed as a plain View even though its name begins with iv, so ImageView methods are not
     * reachable through it. If its type changes, the field, the matching local in bind and the
     * constructor parameter must change together.
     */
    @NonNull
    public final View ivBookShadow;

    /**
     * Declared as AppCompatImageView, while ivBottomShadow and ivCover next to it are declared as
     * plain ImageView. Callers get only the API of the declared type, whatever class the layout
     * actually inflates.
     */
    @NonNull
    public final AppCompatImageView ivBottom;

    @NonNull
    public final ImageView ivBottomShadow;

    /**
     * Declared as ImageView; bind checks iv_cover after iv_bottom_shadow and before iv_middle.
     */
    @NonNull
    public final ImageView ivCover;

    /**
     * iv_middle sits between iv_cover and iv_rank_arrow in the lookup chain; like ivBottom and
     * ivTop, it is declared as an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView ivMiddle;

    /**
     * Checked just before iv_rank_icon_text, because the chain follows the alphabetical order of
     * the id names and iv_rank_arrow sorts first.
     */
    @NonNull
    public final ImageView ivRankArrow;

    /**
     * Declared as AppCompatTextView despite the iv prefix, so it takes text calls, not image
     * calls. Go by this type, not the name, when using it.
     */
    @NonNull
    public final AppCompatTextView ivRankIconText;

    @NonNull
    public final AppCompatImageView ivTop;

    /**
     * A plain ImageView bound from iv_tts, the last of the iv_ ids before the chain turns to
     * loading_view.
     */
    @NonNull
    public final ImageView ivTts;

    /**
     * Holds the view bound from loading_view as an AppCompatImageView. Nothing here shows, hides
     * or animates it, so its visibility stays as the layout declares it until other code changes
     * it.
     */
    @NonNull
    public final AppCompatImageView loadingView;

    /**
     * markTopLine and maskCover are plain Views checked in that order, because mark_top_line sorts
     * before mask_cover: r comes before s at the third letter.
     */
    @NonNull
    public final View markTopLine;

    @NonNull
    public final View maskCover;

    /**
     * A ConstraintLayout found by id like the other views, independently of rootView, which bind
     * gets by casting its argument. Code should not assume that these two fields refer to the same
     * object.
     */
    @NonNull
    public final ConstraintLayout readDetailRoot;

    /**
     * scoreLine1 to scoreLine3 are plain Views checked in numeric order. With score_line1 present
     * and score_line2 absent, the exception names score_line2, and score_line3 is never looked up.
     */
    @NonNull
    public final View scoreLine1;

    @NonNull
    public final View scoreLine2;

    /**
     * Last of the three score lines; after it the chain moves to the tv_ ids, starting with
     * tv_author.
     */
    @NonNull
    public final View scoreLine3;

    /**
     * First of the tv_ fields. From here to the end every field is an AppCompatTextView except
     * tvIntro, which is an EllipsizeTextView, and vCoverBg, which is a plain View.
     */
    @NonNull
    public final AppCompatTextView tvAuthor;

    @NonNull
    public final AppCompatTextView tvBookState;

    /**
     * Bound after tvBookState: in character order the underscore in tv_book_state comes before the
     * n in tv_bookname, and bind follows that order.
     */
    @NonNull
    public final AppCompatTextView tvBookname;

    @NonNull
    public final AppCompatTextView tvBottomTips;

    @NonNull
    public final AppCompatTextView tvClassify;

    @NonNull
    public final AppCompatTextView tvDetailMark;

    /**
     * The only field of type EllipsizeTextView. Its local in bind and its constructor parameter
     * carry the same type, so that class's own methods are reachable through this field without a
     * cast.
     */
    @NonNull
    public final EllipsizeTextView tvIntro;

    /**
     * tvMark1, tvMark2 and tvMark3 share a type and sit side by side in the constructor. Passing
     * them in the wrong order still compiles but binds each field to another view.
     */
    @NonNull
    public final AppCompatTextView tvMark1;

    @NonNull
    public final AppCompatTextView tvMark2;

    @NonNull
    public final AppCompatTextView tvMark3;

    /**
     * Bound from tv_more, which is checked right after tv_mark3; tv_mark sorts before tv_more
     * because a comes before o.
     */
    @NonNull
    public final AppCompatTextView tvMore;

    /**
     * One of three popularity text views, bound in id order: tv_popularity_num, then
     * tv_popularity_num_end_mark, then tv_popularity_unit. A longer name with the same prefix
     * sorts after the shorter one, and n sorts before u.
     */
    @NonNull
    public final AppCompatTextView tvPopularityNum;

    @NonNull
    public final AppCompatTextView tvPopularityNumEndMark;

    @NonNull
    public final AppCompatTextView tvPopularityUnit;

    /**
     * tv_rank_text is checked after the popularity views and before the reader views. This field
     * is separate from ivRankIconText and ivRankArrow, which are found much earlier in the chain.
     */
    @NonNull
    public final AppCompatTextView tvRankText;

    /**
     * The reader text views are checked as tv_reader_num, tv_reader_num_end_mark,
     * tv_reader_num_mark; end_mark comes before mark because e sorts before m.
     */
    @NonNull
    public final AppCompatTextView tvReaderNum;

    @NonNull
    public final AppCompatTextView tvReaderNumEndMark;

    @NonNull
    public final AppCompatTextView tvReaderNumMark;

    /**
     * Checked after the reader views and before the score views, because tv_recommend sorts
     * between tv_reader_num_mark and tv_score.
     */
    @NonNull
    public final AppCompatTextView tvRecommend;

    /**
     * The score text views follow the same pattern as the reader ones: tv_score, then
     * tv_score_end_mark, then tv_score_mark.
     */
    @NonNull
    public final AppCompatTextView tvScore;

    @NonNull
    public final AppCompatTextView tvScoreEndMark;

    @NonNull
    public final AppCompatTextView tvScoreMark;

    /**
     * Bound from tv_tips, which is checked after all the score views and before the words views.
     */
    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * tvWordsNum and tvWordsNumEndMark are the last text views bound; only v_cover_bg is checked
     * after them.
     */
    @NonNull
    public final AppCompatTextView tvWordsNum;

    @NonNull
    public final AppCompatTextView tvWordsNumEndMark;

    /**
     * A plain View bound from v_cover_bg, the final id in the chain; its non-null check is the
     * last gate before the constructor runs.
     */
    @NonNull
    public final View vCoverBg;

    /**
     * Only bind calls this, passing forty-nine views by position: the root first, then the
     * forty-eight looked-up views in field order. Twenty-five parameters are AppCompatTextView and
     * eight are plain View, so the compiler cannot catch two swapped arguments of the same type.
     * Adding a view means adding a field, a parameter, an assignment, a lookup and an argument,
     * each in the matching place.
     */
    private ReadBookDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View authorLine,
                                  @NonNull ConstraintLayout clPopularity, @NonNull ConstraintLayout clRank,
                                  @NonNull ConstraintLayout clReader, @NonNull ConstraintLayout clScore,
                                  @NonNull ConstraintLayout clWordsNumber, @NonNull View ivBookShadow,
                                  @NonNull AppCompatImageView ivBottom, @NonNull ImageView ivBottomShadow,
                                  @NonNull ImageView ivCover, @NonNull AppCompatImageView ivMiddle,
                                  @NonNull ImageView ivRankArrow, @NonNull AppCompatTextView ivRankIconText,
                                  @NonNull AppCompatImageView ivTop, @NonNull ImageView ivTts,
                                  @NonNull AppCompatImageView loadingView, @NonNull View markTopLine,
                                  @NonNull View maskCover, @NonNull ConstraintLayout readDetailRoot,
                                  @NonNull View scoreLine1, @NonNull View scoreLine2, @NonNull View scoreLine3,
                                  @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvBookState,
                                  @NonNull AppCompatTextView tvBookname, @NonNull AppCompatTextView tvBottomTips,
                                  @NonNull AppCompatTextView tvClassify, @NonNull AppCompatTextView tvDetailMark,
                                  @NonNull EllipsizeTextView tvIntro, @NonNull AppCompatTextView tvMark1,
                                  @NonNull AppCompatTextView tvMark2, @NonNull AppCompatTextView tvMark3,
                                  @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvPopularityNum,
                                  @NonNull AppCompatTextView tvPopularityNumEndMark, @NonNull AppCompatTextView tvPopularityUnit,
                                  @NonNull AppCompatTextView tvRankText, @NonNull AppCompatTextView tvReaderNum,
                                  @NonNull AppCompatTextView tvReaderNumEndMark, @NonNull AppCompatTextView tvReaderNumMark,
                                  @NonNull AppCompatTextView tvRecommend, @NonNull AppCompatTextView tvScore,
                                  @NonNull AppCompatTextView tvScoreEndMark, @NonNull AppCompatTextView tvScoreMark,
                                  @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvWordsNum,
                                  @NonNull AppCompatTextView tvWordsNumEndMark, @NonNull View vCoverBg) {
        // Each line writes a distinct final field exactly once, so the order of these assignments
        // has no effect. Leaving any final field unassigned would stop the class from compiling.
        this.rootView = rootView;
        this.authorLine = authorLine;
        this.clPopularity = clPopularity;
        this.clRank = clRank;
        this.clReader = clReader;
        this.clScore = clScore;
        this.clWordsNumber = clWordsNumber;
        this.ivBookShadow = ivBookShadow;
        this.ivBottom = ivBottom;
        this.ivBottomShadow = ivBottomShadow;
        this.ivCover = ivCover;
        this.ivMiddle = ivMiddle;
        this.ivRankArrow = ivRankArrow;
        this.ivRankIconText = ivRankIconText;
        this.ivTop = ivTop;
        this.ivTts = ivTts;
        this.loadingView = loadingView;
        this.markTopLine = markTopLine;
        this.maskCover = maskCover;
        this.readDetailRoot = readDetailRoot;
        this.scoreLine1 = scoreLine1;
        this.scoreLine2 = scoreLine2;
        this.scoreLine3 = scoreLine3;
        this.tvAuthor = tvAuthor;
        this.tvBookState = tvBookState;
        this.tvBookname = tvBookname;
        this.tvBottomTips = tvBottomTips;
        this.tvClassify = tvClassify;
        this.tvDetailMark = tvDetailMark;
        this.tvIntro = tvIntro;
        this.tvMark1 = tvMark1;
        this.tvMark2 = tvMark2;
        this.tvMark3 = tvMark3;
        this.tvMore = tvMore;
        this.tvPopularityNum = tvPopularityNum;
        this.tvPopularityNumEndMark = tvPopularityNumEndMark;
        this.tvPopularityUnit = tvPopularityUnit;
        this.tvRankText = tvRankText;
        this.tvReaderNum = tvReaderNum;
        this.tvReaderNumEndMark = tvReaderNumEndMark;
        this.tvReaderNumMark = tvReaderNumMark;
        this.tvRecommend = tvRecommend;
        this.tvScore = tvScore;
        this.tvScoreEndMark = tvScoreEndMark;
        this.tvScoreMark = tvScoreMark;
        this.tvTips = tvTips;
        this.tvWordsNum = tvWordsNum;
        this.tvWordsNumEndMark = tvWordsNumEndMark;
        this.vCoverBg = vCoverBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot create
     * layout params for the root, so layout_ attributes on the layout's root element are not
     * applied. Whoever later adds the root to a container supplies those params.
     */
    @NonNull
    public static ReadBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_read_book_detail, attaches it to the parent if asked, and binds it. The
     * returned binding's root is always the inflated view, never the parent.
     */
    @NonNull
    public static ReadBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent, when given, is used only so the inflater can build suitable layout params,
        // and attachToRoot is always false. With true, LayoutInflater returns the parent instead
        // of the inflated view, and bind would then cast and search the parent.
        View root = inflater.inflate(R.layout.layout_read_book_detail, parent, false);
        // Attaching by hand keeps root pointing at the inflated view while still honouring
        // attachToParent. A caller passing true must also pass a non-null parent, because addView
        // is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if bind throws for a missing id, the inflated view has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Needs rootView to be a ConstraintLayout that holds every required id. A missing id throws a
     * NullPointerException naming it. A root of another class that still holds every id passes all
     * forty-eight lookups and then fails with ClassCastException at the cast in the final return.
     */
    @NonNull
    public static ReadBookDetailBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. Each step writes it before its lookup, so when a
        // lookup comes back null and control drops out of the nest, id names exactly the view that
        // was missing.
        int id;
        {
            // Lookups run in alphabetical order of id name, from author_line to v_cover_bg, each
            // nested inside the previous null check. The first absent id ends the chain, so only
            // that one is reported even when several are missing; a layout lacking both tv_intro
            // and tv_more reports tv_intro.
            id = R.id.author_line;
            // The result goes straight into a typed local without a cast, so the lookup's return
            // type adapts to the local. A null result is the only failure this code checks for.
            View authorLine = ViewBindings.findChildViewById(rootView, id);
            // On null, this if is skipped along with everything nested in it, and control falls
            // through every closing brace to the resource-name lookup at the end of the method.
            if (authorLine != null) {
                id = R.id.cl_popularity;
                ConstraintLayout clPopularity = ViewBindings.findChildViewById(rootView, id);
                if (clPopularity != null) {
                    id = R.id.cl_rank;
                    ConstraintLayout clRank = ViewBindings.findChildViewById(rootView, id);
                    if (clRank != null) {
                        id = R.id.cl_reader;
                        ConstraintLayout clReader = ViewBindings.findChildViewById(rootView, id);
                        if (clReader != null) {
                            id = R.id.cl_score;
                            ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
                            if (clScore != null) {
                                id = R.id.cl_words_number;
                                ConstraintLayout clWordsNumber = ViewBindings.findChildViewById(rootView, id);
                                if (clWordsNumber != null) {
                                    id = R.id.iv_book_shadow;
                                    View ivBookShadow = ViewBindings.findChildViewById(rootView, id);
                                    if (ivBookShadow != null) {
                                        id = R.id.iv_bottom;
                                        AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
                                        if (ivBottom != null) {
                                            id = R.id.iv_bottom_shadow;
                                            ImageView ivBottomShadow = ViewBindings.findChildViewById(rootView, id);
                                            if (ivBottomShadow != null) {
                                                id = R.id.iv_cover;
                                                ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
                                                if (ivCover != null) {
                                                    id = R.id.iv_middle;
                                                    AppCompatImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivMiddle != null) {
                                                        id = R.id.iv_rank_arrow;
                                                        ImageView ivRankArrow = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivRankArrow != null) {
                                                            id = R.id.iv_rank_icon_text;
                                                            // The local for iv_rank_icon_text is a text view,
                                                            // matching its field, so this local, the field and
                                                            // the constructor parameter must change together.
                                                            AppCompatTextView ivRankIconText = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivRankIconText != null) {
                                                                id = R.id.iv_top;
                                                                AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivTop != null) {
                                                                    id = R.id.iv_tts;
                                                                    ImageView ivTts = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivTts != null) {
                                                                        id = R.id.loading_view;
                                                                        AppCompatImageView loadingView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (loadingView != null) {
                                                                            id = R.id.mark_top_line;
                                                                            View markTopLine = ViewBindings.findChildViewById(rootView, id);
                                                                            if (markTopLine != null) {
                                                                                id = R.id.mask_cover;
                                                                                View maskCover = ViewBindings.findChildViewById(rootView, id);
                                                                                if (maskCover != null) {
                                                                                    id = R.id.read_detail_root;
                                                                                    // Looked up by id like its siblings. rootView itself
                                                                                    // never passes through a lookup; it is only cast at
                                                                                    // the end.
                                                                                    ConstraintLayout readDetailRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (readDetailRoot != null) {
                                                                                        id = R.id.score_line1;
                                                                                        View scoreLine1 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (scoreLine1 != null) {
                                                                                            id = R.id.score_line2;
                                                                                            View scoreLine2 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (scoreLine2 != null) {
                                                                                                id = R.id.score_line3;
                                                                                                View scoreLine3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (scoreLine3 != null) {
                                                                                                    id = R.id.tv_author;
                                                                                                    AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvAuthor != null) {
                                                                                                        id = R.id.tv_book_state;
                                                                                                        AppCompatTextView tvBookState = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvBookState != null) {
                                                                                                            id = R.id.tv_bookname;
                                                                                                            AppCompatTextView tvBookname = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvBookname != null) {
                                                                                                                id = R.id.tv_bottom_tips;
                                                                                                                AppCompatTextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvBottomTips != null) {
                                                                                                                    id = R.id.tv_classify;
                                                                                                                    AppCompatTextView tvClassify = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvClassify != null) {
                                                                                                                        id = R.id.tv_detail_mark;
                                                                                                                        AppCompatTextView tvDetailMark = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvDetailMark != null) {
                                                                                                                            id = R.id.tv_intro;
                                                                                                                            EllipsizeTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvIntro != null) {
                                                                                                                                id = R.id.tv_mark1;
                                                                                                                                AppCompatTextView tvMark1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvMark1 != null) {
                                                                                                                                    id = R.id.tv_mark2;
                                                                                                                                    AppCompatTextView tvMark2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvMark2 != null) {
                                                                                                                                        id = R.id.tv_mark3;
                                                                                                                                        AppCompatTextView tvMark3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvMark3 != null) {
                                                                                                                                            id = R.id.tv_more;
                                                                                                                                            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvMore != null) {
                                                                                                                                                id = R.id.tv_popularity_num;
                                                                                                                                                AppCompatTextView tvPopularityNum = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvPopularityNum != null) {
                                                                                                                                                    id = R.id.tv_popularity_num_end_mark;
                                                                                                                                                    AppCompatTextView tvPopularityNumEndMark = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvPopularityNumEndMark != null) {
                                                                                                                                                        id = R.id.tv_popularity_unit;
                                                                                                                                                        AppCompatTextView tvPopularityUnit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvPopularityUnit != null) {
                                                                                                                                                            id = R.id.tv_rank_text;
                                                                                                                                                            AppCompatTextView tvRankText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvRankText != null) {
                                                                                                                                                                id = R.id.tv_reader_num;
                                                                                                                                                                AppCompatTextView tvReaderNum = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvReaderNum != null) {
                                                                                                                                                                    id = R.id.tv_reader_num_end_mark;
                                                                                                                                                                    AppCompatTextView tvReaderNumEndMark = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvReaderNumEndMark != null) {
                                                                                                                                                                        id = R.id.tv_reader_num_mark;
                                                                                                                                                                        AppCompatTextView tvReaderNumMark = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvReaderNumMark != null) {
                                                                                                                                                                            id = R.id.tv_recommend;
                                                                                                                                                                            AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvRecommend != null) {
                                                                                                                                                                                id = R.id.tv_score;
                                                                                                                                                                                AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvScore != null) {
                                                                                                                                                                                    id = R.id.tv_score_end_mark;
                                                                                                                                                                                    AppCompatTextView tvScoreEndMark = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvScoreEndMark != null) {
                                                                                                                                                                                        id = R.id.tv_score_mark;
                                                                                                                                                                                        AppCompatTextView tvScoreMark = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvScoreMark != null) {
                                                                                                                                                                                            id = R.id.tv_tips;
                                                                                                                                                                                            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvTips != null) {
                                                                                                                                                                                                id = R.id.tv_words_num;
                                                                                                                                                                                                AppCompatTextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvWordsNum != null) {
                                                                                                                                                                                                    id = R.id.tv_words_num_end_mark;
                                                                                                                                                                                                    AppCompatTextView tvWordsNumEndMark = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvWordsNumEndMark != null) {
                                                                                                                                                                                                        id = R.id.v_cover_bg;
                                                                                                                                                                                                        View vCoverBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        // Reached only after all forty-eight lookups have
                                                                                                                                                                                                        // returned non-null, which is what lets every
                                                                                                                                                                                                        // constructor parameter be @NonNull.
                                                                                                                                                                                                        if (vCoverBg != null) {
                                                                                                                                                                                                            // The cast applies to bind's argument, not to a
                                                                                                                                                                                                            // looked-up view, and it is evaluated only here,
                                                                                                                                                                                                            // after every lookup has succeeded.
                                                                                                                                                                                                            return new ReadBookDetailBinding((ConstraintLayout) rootView, authorLine,
                                                                                                                                                                                                                    clPopularity, clRank, clReader, clScore, clWordsNumber,
                                                                                                                                                                                                                    ivBookShadow, ivBottom, ivBottomShadow, ivCover, ivMiddle,
                                                                                                                                                                                                                    ivRankArrow, ivRankIconText, ivTop, ivTts, loadingView, markTopLine,
                                                                                                                                                                                                                    maskCover, readDetailRoot, scoreLine1, scoreLine2, scoreLine3, tvAuthor,
                                                                                                                                                                                                                    tvBookState, tvBookname, tvBottomTips, tvClassify, tvDetailMark, tvIntro,
                                                                                                                                                                                                                    tvMark1, tvMark2, tvMark3, tvMore, tvPopularityNum, tvPopularityNumEndMark,
                                                                                                                                                                                                                    tvPopularityUnit, tvRankText, tvReaderNum, tvReaderNumEndMark, tvReaderNumMark,
                                                                                                                                                                                                                    tvRecommend, tvScore, tvScoreEndMark, tvScoreMark, tvTips, tvWordsNum,
                                                                                                                                                                                                                    tvWordsNumEndMark, vCoverBg);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because every successful path returns inside
        // the nest. id still holds the failed lookup's id, and getResourceName turns it into the
        // full package:type/entry name; for a missing tv_intro, the name ends in id/tv_intro.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate are not forced to catch it. A
        // layout lacking a required id fails here, when the binding is made, rather than later at
        // the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
