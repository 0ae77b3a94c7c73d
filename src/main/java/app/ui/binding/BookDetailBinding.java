/*
 * Holds typed references to the views of a layout whose root is an ObservableScrollView. Both
 * inflate methods create the tree from the layout resource and pass its root to bind, which
 * searches for about forty children in a fixed order. bind constructs the instance only after
 * every search succeeds; the first missing id ends the search and is reported by resource name in
 * a NullPointerException. As a result every public field is non-null on any instance, and root and
 * scrollView refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.EllipsizeTextView;
import com.evveza.adreader.view.ObservableScrollView;

public final class BookDetailBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind stores the same cast root here and in
     * scrollView, so the two are interchangeable.
     */
    @NonNull
    private final ObservableScrollView root;

    /**
     * Typed AppCompatTextView despite the btn prefix, so the layout view with this id must be an
     * AppCompatTextView or a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final AppCompatTextView btnChangeRecommendList;

    @NonNull
    public final ConstraintLayout changeBook;

    @NonNull
    public final View chapterTopLine;

    /**
     * clPopularity, clReader, clScore, clWordsNumber and clUpdateGroup are all ConstraintLayout
     * and are found independently; bind does not check whether any of them lies inside another.
     */
    @NonNull
    public final ConstraintLayout clPopularity;

    @NonNull
    public final ConstraintLayout clReader;

    @NonNull
    public final ConstraintLayout clScore;

    @NonNull
    public final ConstraintLayout clUpdateGroup;

    @NonNull
    public final ConstraintLayout clWordsNumber;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout head;

    @NonNull
    public final AppCompatImageView ivExpand;

    @NonNull
    public final View markTopLine;

    /**
     * Not a child lookup: bind fills this by casting the root, because the child search never
     * returns the root view itself.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    /**
     * Only the reference is held; no adapter or layout manager is set anywhere in this class.
     */
    @NonNull
    public final RecyclerView recommendRecyclerView;

    /**
     * scoreLine1 to scoreLine3 share the plain View type, so the compiler cannot catch them being
     * swapped in the constructor call.
     */
    @NonNull
    public final View scoreLine1;

    @NonNull
    public final View scoreLine2;

    @NonNull
    public final View scoreLine3;

    @NonNull
    public final AppCompatTextView tvBookState;

    @NonNull
    public final AppCompatTextView tvChangeMark;

    /**
     * Typed as EllipsizeTextView, as is tvIntro; the matching layout views must be that class or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final EllipsizeTextView tvChapterDesc;

    @NonNull
    public final AppCompatTextView tvChapterTitle;

    @NonNull
    public final AppCompatTextView tvChapterUpdate;

    @NonNull
    public final EllipsizeTextView tvIntro;

    @NonNull
    public final AppCompatTextView tvPopularityNum;

    @NonNull
    public final AppCompatTextView tvPopularityNumEndMark;

    @NonNull
    public final AppCompatTextView tvPopularityState;

    @NonNull
    public final AppCompatTextView tvReadNext;

    @NonNull
    public final AppCompatTextView tvReaderNum;

    @NonNull
    public final AppCompatTextView tvReaderNumEndMark;

    @NonNull
    public final AppCompatTextView tvReaderNumMark;

    @NonNull
    public final AppCompatTextView tvRecommend;

    @NonNull
    public final AppCompatTextView tvRecommendMark;

    @NonNull
    public final AppCompatTextView tvScore;

    @NonNull
    public final AppCompatTextView tvScoreEndMark;

    @NonNull
    public final AppCompatTextView tvScoreMark;

    @NonNull
    public final AppCompatTextView tvTipContent;

    @NonNull
    public final AppCompatTextView tvWordsNum;

    @NonNull
    public final AppCompatTextView tvWordsNumEndMark;

    /**
     * Like chapterTopLine, markTopLine and vExpandBg, this is held as a plain View, so only View
     * methods are available without a cast.
     */
    @NonNull
    public final View vEmpty;

    @NonNull
    public final View vExpandBg;

    /**
     * Private: the only caller is bind, after each argument has been checked against null; the
     * parameter order must match the argument order there.
     */
    private BookDetailBinding(@NonNull ObservableScrollView rootView,
            @NonNull AppCompatTextView btnChangeRecommendList, @NonNull ConstraintLayout changeBook,
            @NonNull View chapterTopLine, @NonNull ConstraintLayout clPopularity,
            @NonNull ConstraintLayout clReader, @NonNull ConstraintLayout clScore,
            @NonNull ConstraintLayout clUpdateGroup, @NonNull ConstraintLayout clWordsNumber,
            @NonNull ConstraintLayout content, @NonNull ConstraintLayout head,
            @NonNull AppCompatImageView ivExpand, @NonNull View markTopLine,
            @NonNull ObservableScrollView scrollView, @NonNull RecyclerView recommendRecyclerView,
            @NonNull View scoreLine1, @NonNull View scoreLine2, @NonNull View scoreLine3,
            @NonNull AppCompatTextView tvBookState, @NonNull AppCompatTextView tvChangeMark,
            @NonNull EllipsizeTextView tvChapterDesc, @NonNull AppCompatTextView tvChapterTitle,
            @NonNull AppCompatTextView tvChapterUpdate, @NonNull EllipsizeTextView tvIntro,
            @NonNull AppCompatTextView tvPopularityNum,
            @NonNull AppCompatTextView tvPopularityNumEndMark,
            @NonNull AppCompatTextView tvPopularityState, @NonNull AppCompatTextView tvReadNext,
            @NonNull AppCompatTextView tvReaderNum, @NonNull AppCompatTextView tvReaderNumEndMark,
            @NonNull AppCompatTextView tvReaderNumMark, @NonNull AppCompatTextView tvRecommend,
            @NonNull AppCompatTextView tvRecommendMark, @NonNull AppCompatTextView tvScore,
            @NonNull AppCompatTextView tvScoreEndMark, @NonNull AppCompatTextView tvScoreMark,
            @NonNull AppCompatTextView tvTipContent, @NonNull AppCompatTextView tvWordsNum,
            @NonNull AppCompatTextView tvWordsNumEndMark, @NonNull View vEmpty,
            @NonNull View vExpandBg) {
        // Plain stores only, with no null checks, since bind never calls this with null.
        this.root = rootView;
        this.btnChangeRecommendList = btnChangeRecommendList;
        this.changeBook = changeBook;
        this.chapterTopLine = chapterTopLine;
        this.clPopularity = clPopularity;
        this.clReader = clReader;
        this.clScore = clScore;
        this.clUpdateGroup = clUpdateGroup;
        this.clWordsNumber = clWordsNumber;
        this.content = content;
        this.head = head;
        this.ivExpand = ivExpand;
        this.markTopLine = markTopLine;
        this.scrollView = scrollView;
        this.recommendRecyclerView = recommendRecyclerView;
        this.scoreLine1 = scoreLine1;
        this.scoreLine2 = scoreLine2;
        this.scoreLine3 = scoreLine3;
        this.tvBookState = tvBookState;
        this.tvChangeMark = tvChangeMark;
        this.tvChapterDesc = tvChapterDesc;
        this.tvChapterTitle = tvChapterTitle;
        this.tvChapterUpdate = tvChapterUpdate;
        this.tvIntro = tvIntro;
        this.tvPopularityNum = tvPopularityNum;
        this.tvPopularityNumEndMark = tvPopularityNumEndMark;
        this.tvPopularityState = tvPopularityState;
        this.tvReadNext = tvReadNext;
        this.tvReaderNum = tvReaderNum;
        this.tvReaderNumEndMark = tvReaderNumEndMark;
        this.tvReaderNumMark = tvReaderNumMark;
        this.tvRecommend = tvRecommend;
        this.tvRecommendMark = tvRecommendMark;
        this.tvScore = tvScore;
        this.tvScoreEndMark = tvScoreEndMark;
        this.tvScoreMark = tvScoreMark;
        this.tvTipContent = tvTipContent;
        this.tvWordsNum = tvWordsNum;
        this.tvWordsNumEndMark = tvWordsNumEndMark;
        this.vEmpty = vEmpty;
        this.vExpandBg = vExpandBg;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ObservableScrollView return type, so callers
     * need no cast to use its own methods.
     */
    @Override
    @NonNull
    public ObservableScrollView getRoot() {
        return root;
    }

    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the layout params on the root in the layout
        // file are then not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; parent only supplies layout params here, and
        // attaching happens below so that bind gets the layout root rather than the parent that an
        // attaching inflate would return.
        View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
        // When true, parent must be non-null because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen only here, so inflate fails the same way bind does when the layout lacks
        // a child, after the view may already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view, so it also works on a root inflated elsewhere, provided that root is an
     * ObservableScrollView holding every required id below it.
     */
    @NonNull
    public static BookDetailBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // Each step sets id before searching, so a break leaves id at the first absent view in
        // this order; with both tv_intro and v_empty missing, the message names tv_intro only.
        missingId: {
            id = R.id.btn_change_recommend_list;
            // findChildViewById searches every child subtree of the root but never the root
            // itself, returns the first match in child order when ids repeat, and returns null
            // when nothing matches; the result is cast to the declared type on assignment, so a
            // wrong view class throws ClassCastException rather than breaking out.
            AppCompatTextView btnChangeRecommendList = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeRecommendList == null) {
                break missingId;
            }

            id = R.id.change_book;
            ConstraintLayout changeBook = ViewBindings.findChildViewById(rootView, id);
            if (changeBook == null) {
                break missingId;
            }

            id = R.id.chapter_top_line;
            View chapterTopLine = ViewBindings.findChildViewById(rootView, id);
            if (chapterTopLine == null) {
                break missingId;
            }

            id = R.id.cl_popularity;
            ConstraintLayout clPopularity = ViewBindings.findChildViewById(rootView, id);
            if (clPopularity == null) {
                break missingId;
            }

            id = R.id.cl_reader;
            ConstraintLayout clReader = ViewBindings.findChildViewById(rootView, id);
            if (clReader == null) {
                break missingId;
            }

            id = R.id.cl_score;
            ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
            if (clScore == null) {
                break missingId;
            }

            id = R.id.cl_update_group;
            ConstraintLayout clUpdateGroup = ViewBindings.findChildViewById(rootView, id);
            if (clUpdateGroup == null) {
                break missingId;
            }

            id = R.id.cl_words_number;
            ConstraintLayout clWordsNumber = ViewBindings.findChildViewById(rootView, id);
            if (clWordsNumber == null) {
                break missingId;
            }

            // The only id here not taken from the app's own R class; the content view in the
            // layout must resolve to this value or bind stops at this step.
            id = com.facebook.R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.head;
            ConstraintLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            // iv_expand and v_expand_bg are looked up far apart; a layout missing both reports
            // iv_expand.
            id = R.id.iv_expand;
            AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.mark_top_line;
            View markTopLine = ViewBindings.findChildViewById(rootView, id);
            if (markTopLine == null) {
                break missingId;
            }

            // A root of another class throws ClassCastException here, after the twelve earlier
            // lookups have already succeeded.
            ObservableScrollView scrollView = (ObservableScrollView) rootView;

            id = R.id.recommend_recycler_view;
            RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recommendRecyclerView == null) {
                break missingId;
            }

            // The three score lines are looked up in order 1, 2, 3; if more than one is absent,
            // the lowest numbered one is reported.
            id = R.id.score_line1;
            View scoreLine1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreLine1 == null) {
                break missingId;
            }

            id = R.id.score_line2;
            View scoreLine2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreLine2 == null) {
                break missingId;
            }

            id = R.id.score_line3;
            View scoreLine3 = ViewBindings.findChildViewById(rootView, id);
            if (scoreLine3 == null) {
                break missingId;
            }

            id = R.id.tv_book_state;
            AppCompatTextView tvBookState = ViewBindings.findChildViewById(rootView, id);
            if (tvBookState == null) {
                break missingId;
            }

            id = R.id.tv_change_mark;
            AppCompatTextView tvChangeMark = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMark == null) {
                break missingId;
            }

            id = R.id.tv_chapter_desc;
            EllipsizeTextView tvChapterDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterDesc == null) {
                break missingId;
            }

            id = R.id.tv_chapter_title;
            AppCompatTextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterTitle == null) {
                break missingId;
            }

            id = R.id.tv_chapter_update;
            AppCompatTextView tvChapterUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterUpdate == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            EllipsizeTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            // tv_popularity_num is checked before its end mark and state, so a missing number view
            // is reported ahead of either.
            id = R.id.tv_popularity_num;
            AppCompatTextView tvPopularityNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularityNum == null) {
                break missingId;
            }

            id = R.id.tv_popularity_num_end_mark;
            AppCompatTextView tvPopularityNumEndMark = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularityNumEndMark == null) {
                break missingId;
            }

            id = R.id.tv_popularity_state;
            AppCompatTextView tvPopularityState = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularityState == null) {
                break missingId;
            }

            id = R.id.tv_read_next;
            AppCompatTextView tvReadNext = ViewBindings.findChildViewById(rootView, id);
            if (tvReadNext == null) {
                break missingId;
            }

            id = R.id.tv_reader_num;
            AppCompatTextView tvReaderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReaderNum == null) {
                break missingId;
            }

            id = R.id.tv_reader_num_end_mark;
            AppCompatTextView tvReaderNumEndMark = ViewBindings.findChildViewById(rootView, id);
            if (tvReaderNumEndMark == null) {
                break missingId;
            }

            id = R.id.tv_reader_num_mark;
            AppCompatTextView tvReaderNumMark = ViewBindings.findChildViewById(rootView, id);
            if (tvReaderNumMark == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_recommend_mark;
            AppCompatTextView tvRecommendMark = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendMark == null) {
                break missingId;
            }

            id = R.id.tv_score;
            AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_end_mark;
            AppCompatTextView tvScoreEndMark = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreEndMark == null) {
                break missingId;
            }

            id = R.id.tv_score_mark;
            AppCompatTextView tvScoreMark = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreMark == null) {
                break missingId;
            }

            id = R.id.tv_tip_content;
            AppCompatTextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTipContent == null) {
                break missingId;
            }

            id = R.id.tv_words_num;
            AppCompatTextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWordsNum == null) {
                break missingId;
            }

            id = R.id.tv_words_num_end_mark;
            AppCompatTextView tvWordsNumEndMark = ViewBindings.findChildViewById(rootView, id);
            if (tvWordsNumEndMark == null) {
                break missingId;
            }

            // The last two lookups; once v_expand_bg is found, every required child exists and
            // construction can no longer fail.
            id = R.id.v_empty;
            View vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }

            id = R.id.v_expand_bg;
            View vExpandBg = ViewBindings.findChildViewById(rootView, id);
            if (vExpandBg == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, such as the twenty AppCompatTextView
            // ones, so swapping two still compiles but binds the wrong views. The root is passed
            // twice, once as root and again as the already cast scrollView.
            return new BookDetailBinding((ObservableScrollView) rootView, btnChangeRecommendList,
                    changeBook, chapterTopLine, clPopularity, clReader, clScore, clUpdateGroup,
                    clWordsNumber, content, head, ivExpand, markTopLine, scrollView,
                    recommendRecyclerView, scoreLine1, scoreLine2, scoreLine3, tvBookState,
                    tvChangeMark, tvChapterDesc, tvChapterTitle, tvChapterUpdate, tvIntro,
                    tvPopularityNum, tvPopularityNumEndMark, tvPopularityState, tvReadNext,
                    tvReaderNum, tvReaderNumEndMark, tvReaderNumMark, tvRecommend, tvRecommendMark,
                    tvScore, tvScoreEndMark, tvScoreMark, tvTipContent, tvWordsNum,
                    tvWordsNumEndMark, vEmpty, vExpandBg);
        }
        // Only reached through a break, with id still holding the failed lookup; getResourceName
        // gives its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a checked exception, so callers of inflate or bind
        // are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
