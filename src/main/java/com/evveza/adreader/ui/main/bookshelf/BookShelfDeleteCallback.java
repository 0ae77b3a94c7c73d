/*
 * Runs when the user confirms the shelf delete dialog. Each selected book is removed from the
 * shelf, local books are also deleted from the LocalBookItem table, and a deleteBook event is
 * posted for each book. Each selected group is then deleted and the group selection is cleared.
 * Last, the shelf changes are committed, the fragment leaves edit mode, and its lists are
 * refreshed.
 */
package com.evveza.adreader.ui.main.bookshelf;

import android.view.View;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.model.LocalBookItem;
import com.evveza.adreader.service.db.DatabaseHelper;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.view.dlg.BookShelfDeleteDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import com.evveza.adreader.service.event.BookEvent;

class BookShelfDeleteCallback implements BookShelfDeleteDialog.DeleteCallback {
    final BookShelfFragment fragment;

    BookShelfDeleteCallback(BookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        StatisticsManager.getInstance().reportEvent("20-15-2", "click",
                new HashMap<>());

        // 遍历所有选中的书籍进行删除操作
        for (Map.Entry<Integer, ?> entry : fragment.selectedBooks.entrySet()) {
            int bookId = entry.getKey();
            // 从ShelfManager中移除书籍
            BookShelfManager.getInstance().removeBook(bookId, true);

            // 如果是本地书籍，同时从本地数据库删除
            if (BookTypeUtils.isLocalBook(bookId)) {
                // Local books also have a row in the LocalBookItem table keyed by bookId, so that row is
                // removed as well.
                DatabaseHelper.getInstance().delete(
                        LocalBookItem.class.getSimpleName(),
                        "bookId=?",
                        new String[]{String.valueOf(bookId)}
                );
            }

            // A failing post is only logged, so the loop still goes on to the remaining selected
            // books.
            try {
                EventBus.getDefault().post(new BookEvent("deleteBook", 0, bookId));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // deleteGroup first returns the group's books to the default group, so deleting a group
        // never deletes the books in it.
        for (String key : fragment.selectedCollectionIds) {
            BookShelfGroupManager.getInstance().deleteGroup(key);
        }
        // Clearing the group selection keeps these ids from being deleted again in a later edit
        // session.
        fragment.selectedCollectionIds.clear();
        // 刷新UI
        fragment.refreshShelfUi();

        // Commits only after every removal is done, so all removals are saved together.
        BookShelfManager.getInstance().commitChanges();
        fragment.editMenuView.setVisibility(View.GONE);
        fragment.setEditMode(false);
        EvveZaApplication.isEditMenuShow = false;
        // 退出编辑模式
        fragment.exitEditLayout();
        fragment.refreshRenderList();
        fragment.loadLocalBooksIfNeeded();
    }
}
