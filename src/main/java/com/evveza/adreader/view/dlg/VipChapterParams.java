/*
 * Parameter map tracked when the open-membership button of ListenPermissionExpireDialog is
 * clicked; it holds the listen chapter index as text under chapterId, so 3 becomes "3".
 */
package com.evveza.adreader.view.dlg;

import com.evveza.adreader.model.BookShelfItem;

import java.util.HashMap;

class VipChapterParams extends HashMap<String, String> {
    final ListenPermissionExpireDialog dialog;
    final BookShelfItem item;

    VipChapterParams(ListenPermissionExpireDialog listenPermissionExpireDialog, BookShelfItem finalItem) {
        this.dialog = listenPermissionExpireDialog;
        this.item = finalItem;
        put("chapterId", item.getListenChapterIndex() + "");
    }
}
