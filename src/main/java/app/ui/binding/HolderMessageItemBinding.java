/*
 * Binds holder_message_item, a ConstraintLayout row that shows a message with a banner image, an
 * icon and five text views for content, detail, name, time and title. inflate produces the view
 * tree and passes it to bind. bind looks up all seven children by id in a fixed order and returns
 * a holder only when every one exists. The first child not found ends the search and its resource
 * name goes into the thrown NullPointerException, so a layout that lacks any of these ids fails at
 * bind time rather than later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderMessageItemBinding implements ViewBinding {
    /**
     * The row's top view; it is the view passed to bind and the one getRoot returns.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView msgBanner;

    @NonNull
    public final ImageView msgIcon;

    @NonNull
    public final AppCompatTextView msgContent;

    @NonNull
    public final AppCompatTextView msgDetail;

    @NonNull
    public final AppCompatTextView msgName;

    @NonNull
    public final AppCompatTextView msgTime;

    @NonNull
    public final AppCompatTextView msgTitle;

    private HolderMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView msgBanner, @NonNull ImageView msgIcon,
            @NonNull AppCompatTextView msgContent, @NonNull AppCompatTextView msgDetail,
            @NonNull AppCompatTextView msgName, @NonNull AppCompatTextView msgTime,
            @NonNull AppCompatTextView msgTitle) {
        this.root = rootView;
        this.msgBanner = msgBanner;
        this.msgIcon = msgIcon;
        this.msgContent = msgContent;
        this.msgDetail = msgDetail;
        this.msgName = msgName;
        this.msgTime = msgTime;
        this.msgTitle = msgTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HolderMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the row root rather than the parent, which bind
        // requires; when attaching is asked for, addView follows.
        View root = inflater.inflate(R.layout.holder_message_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderMessageItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // Seven lookups follow in constructor order, and id always holds the one being tried;
            // if tv_msg_time were absent, the message would name tv_msg_time and tv_msg_title
            // would be skipped.
            id = R.id.image_msg_banner;
            ImageView msgBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (msgBanner == null) {
                break missingId;
            }

            id = R.id.image_msg_icon;
            ImageView msgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (msgIcon == null) {
                break missingId;
            }

            id = R.id.tv_msg_content;
            AppCompatTextView msgContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (msgContent == null) {
                break missingId;
            }

            id = R.id.tv_msg_detail;
            AppCompatTextView msgDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (msgDetail == null) {
                break missingId;
            }

            id = R.id.tv_msg_name;
            AppCompatTextView msgName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (msgName == null) {
                break missingId;
            }

            id = R.id.tv_msg_time;
            AppCompatTextView msgTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (msgTime == null) {
                break missingId;
            }

            id = R.id.tv_msg_title;
            AppCompatTextView msgTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (msgTitle == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order: the two ImageViews,
            // and the five text views sharing one type, would compile if swapped and silently fill
            // the wrong fields.
            return new HolderMessageItemBinding((ConstraintLayout) rootView, msgBanner, msgIcon, msgContent, msgDetail, msgName, msgTime, msgTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
