/*
 * Holds the arguments for a reward click, fixed at construction. On each click it forwards them,
 * with the clicked view, to ListenBookPermissionDialog.forwardRewardClick. All fields are final,
 * so an instance always sends the same owner, item, duration, callback and stream id; only the
 * view changes from click to click.
 */
package com.evveza.adreader.view.dlg;

import android.content.Context;
import android.view.View;

import com.evveza.adreader.model.BookShelfItem;

public final class BookShelfItemClickListener implements View.OnClickListener {
    public final Context context;
    public final BookShelfItem item;
    public final ListenBookPermissionDialog owner;
    public final ListenBookPermissionDialog.PermissionCallback callback;
    public final int durationMinute;
    public final int streamId;

    public BookShelfItemClickListener(ListenBookPermissionDialog owner, Context context, BookShelfItem item, int durationMinute, ListenBookPermissionDialog.PermissionCallback callback, int streamId) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.durationMinute = durationMinute;
        this.callback = callback;
        this.streamId = streamId;
    }

    @Override
    public final void onClick(View view) {
        ListenBookPermissionDialog.forwardRewardClick(this.owner, this.context, this.item, this.durationMinute, this.callback, this.streamId, view);
    }
}
