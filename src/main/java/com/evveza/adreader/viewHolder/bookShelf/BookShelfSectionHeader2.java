/*
 * Renders a bookshelf section header whose right-side "more" link appears only when the render
 * object carries a jump title. When the link is shown, it builds a statistics path from the rank
 * id and reports a show event. A tap reports a click with the same parameters, builds a trace
 * string and opens the section's jump URL, passing the section title.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class BookShelfSectionHeader2 extends BaseViewHolder {
    /**
     * Each renderView call resets this view's text and visibility, so a recycled holder never
     * keeps an earlier section's link.
     */
    private TextView headerRightMore;

    public BookShelfSectionHeader2(LayoutInflater inflater, ViewGroup viewGroup, Activity activity) {
        super(inflater.inflate(R.layout.module_view_holder_book_shelf_section_header2, viewGroup, false), activity);
    }

    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);
        headerRightMore = rootView.findViewById(R.id.header_default_right_more);
    }

    @Override
    public void renderView(Object object, boolean isEditMode, boolean isSelect, ViewHolderListener viewHolderListener) {
        super.renderView(object, viewHolderListener);
        BookShelfRenderObject bookShelfRenderObject = (BookShelfRenderObject) object;
        // A null or empty jump title hides the link and clears its text.
        if (TextUtils.isEmpty(bookShelfRenderObject.sectionJumpTitle)) {
            headerRightMore.setText("");
            headerRightMore.setVisibility(View.GONE);
        } else {
            // The rank id is turned into a string here, so a rankId of 5 becomes "5".
            String ps = StatisticsManager.getInstance().buildPath("20", "20-18-1", bookShelfRenderObject.rankId + "");

            Map<String, String> extra = new HashMap<>();
            extra.put("style", "1");
            // These params are built once per render and shared by the show event below and the
            // click handler, so both events report the same values.
            Map<String, String> trackMap = StatisticsManager.getInstance().buildParams(0, ps, extra);

            // A show event is reported on every render that has a jump title, so rebinding the
            // same section reports it again.
            StatisticsManager.getInstance().reportEvent("20-18-3", "show", trackMap);

            headerRightMore.setText(bookShelfRenderObject.sectionJumpTitle);
            headerRightMore.setVisibility(View.VISIBLE);
            headerRightMore.setOnClickListener(view -> {
                StatisticsManager.getInstance().reportEvent("20-18-3", "click", trackMap);
                // The trace is built at tap time from the same path and extras, and it is passed
                // to openJumpUrl as the last argument.
                String csp = StatisticsManager.getInstance().buildTrace(ps,
                        "20-18-3", "0", extra);
                CommonUtils.openJumpUrl(activity,
                        bookShelfRenderObject.sectionJumpUrl, bookShelfRenderObject.sectionTitle, csp);
            });
        }
    }
}
