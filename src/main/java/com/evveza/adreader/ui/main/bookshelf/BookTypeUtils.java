/*
 * Separates local TXT books from other books by id range and imports a file into both the
 * local-book table and the shelf. importBook is a static synchronized method, so imports in one
 * process run one at a time. Two imports therefore cannot read the same highest id and hand out
 * the same new id.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.adreader.bean.book.BookInfo;
import com.evveza.adreader.model.LocalBookItem;
import com.evveza.adreader.service.db.DatabaseHelper;
import com.evveza.adreader.service.shelf.BookShelfManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 书籍类型：本地导入的 TXT 书籍ID从 60000000 起
 */
public class BookTypeUtils {
    public static final int LOCAL_BOOK_ID_START = 60000000;

    public static boolean isLocalBook(int bookId) {
        return bookId >= LOCAL_BOOK_ID_START;
    }

    /**
     * 导入本地 TXT 书籍
     */
    public static class LocalImporter {

        /**
         * 把文件作为本地书籍加入书架，返回书籍ID；文件不存在时返回-1。
         * 同一文件已导入过时，overwrite 为 false 返回原有ID，为 true 重新导入。
         */
        public static synchronized int importBook(String path, long createTime, boolean overwrite) throws IOException {
            File file = new File(path);
            // Returns -1 for a missing path or a directory; an existing file that cannot be read
            // throws instead.
            if (!file.isFile()) {
                return -1;
            }
            if (!file.canRead()) {
                throw new IOException("cannot read " + path);
            }
            List<LocalBookItem> records = new ArrayList<>();
            DatabaseHelper.getInstance().queryAll(records, LocalBookItem.class);
            // The new id is one above the highest stored id and never below LOCAL_BOOK_ID_START +
            // 1. For example, stored ids 60000001 and 60000004 give 60000005, and an empty table
            // gives 60000001. A replaced record's id still counts toward the maximum, so a
            // re-import gets a fresh id.
            int bookId = LOCAL_BOOK_ID_START;
            for (LocalBookItem record : records) {
                if (path.equals(record.path)) {
                    if (!overwrite) {
                        return record.bookId;
                    }
                    // Overwriting deletes the old table row and takes the old id off the shelf
                    // before the new record is added.
                    DatabaseHelper.getInstance().delete(LocalBookItem.class.getSimpleName(), "bookId=?", new String[]{String.valueOf(record.bookId)});
                    BookShelfManager.getInstance().removeBook(record.bookId, false);
                }
                bookId = Math.max(bookId, record.bookId);
            }
            bookId++;

            LocalBookItem item = new LocalBookItem();
            item.bookId = bookId;
            item.path = path;
            item.createTime = createTime;
            DatabaseHelper.getInstance().insert(item);

            String name = file.getName();
            BookInfo bookInfo = new BookInfo();
            bookInfo.setSiteBookID(bookId);
            // Strips a ".txt" suffix in any case, so "Novel.TXT" becomes "Novel"; other names are
            // kept whole.
            bookInfo.setName(name.toLowerCase().endsWith(".txt") ? name.substring(0, name.length() - 4) : name);
            bookInfo.setChapterCount(1);
            bookInfo.setFullFlag(1);
            bookInfo.setIsRead(1);
            BookShelfManager.getInstance().addBookToShelf(bookInfo, bookId + 1, false, true, true);
            return bookId;
        }
    }
}
