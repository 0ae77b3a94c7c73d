/*
 * Parameter map tracked when the close button of ListenPermissionExpireDialog is clicked; it
 * stores the item's listen chapter index as text under chapterId, so 7 becomes "7".
 */
package com.evveza.adreader.view.dlg;

import com.evveza.adreader.model.BookShelfItem;

import java.util.HashMap;

class CloseChapterParams extends HashMap<String, String> {
    final ListenPermissionExpireDialog dialog;
    final BookShelfItem item;

    CloseChapterParams(ListenPermissionExpireDialog listenPermissionExpireDialog, BookShelfItem finalItem) {
        this.dialog = listenPermissionExpireDialog;
        this.item = finalItem;
        put("chapterId", item.getListenChapterIndex() + "");
    }
}
