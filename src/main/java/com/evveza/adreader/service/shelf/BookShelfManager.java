/*
 * Keeps an in-memory copy of the BookShelfItem table and derives from it the list the shelf page
 * shows. The table is loaded lazily on first use and reloaded on attach or refresh. Changes update
 * both the database and the memory list, then rebuild the render list. Listeners hear of changes
 * only through notifyShelfChanged, which callers trigger directly or by flag. The synchronized
 * methods lock on the singleton, so the database reads and writes inside them run under that lock.
 */
package com.evveza.adreader.service.shelf;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.book.BookInfo;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.ui.main.bookshelf.BookTypeUtils;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfRenderObject;
import com.evveza.data.database.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 书架书籍存储（ShelfManager、BookShelfService 亦指此类）：书架表 BookShelfItem 的读写，
 * 以及书架展示列表（不在合集中的书籍，按阅读时间倒序，末尾为"添加更多"）。
 */
public class BookShelfManager {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed manager.
     */
    private static volatile BookShelfManager instance;

    /** 书架上全部书籍（含合集中的书） */
    private final List<BookShelfItem> books = new ArrayList<>();
    /** 书架主区展示的条目：不在合集中的书籍与占位条目 */
    private final List<BookShelfRenderObject> renderObjects = new ArrayList<>();
    /**
     * A single listener slot: setting a new listener replaces the old one, and detach clears it
     * when the last attached page leaves.
     */
    private Runnable onShelfChangedListener;
    /**
     * Stays false until the first reload, so ensureLoaded reads the table only once unless reload
     * is called directly.
     */
    private boolean loaded;
    private int attachCount;

    public static BookShelfManager getInstance() {
        if (instance == null) {
            synchronized (BookShelfManager.class) {
                if (instance == null) {
                    instance = new BookShelfManager();
                }
            }
        }
        return instance;
    }

    private synchronized void ensureLoaded() {
        if (!loaded) {
            reload();
        }
    }

    private synchronized void reload() {
        // Clearing first makes a reload replace the list rather than append to it.
        books.clear();
        books.addAll(AppDatabase.getInstance().shelfBookDao().getAll());
        loaded = true;
        rebuildRenderList();
    }

    private synchronized void rebuildRenderList() {
        // Sorts the shared books list in place, newest readTimer first, so getBookIds and
        // getRenderObjects return the shelf's order; for example, timers 100, 300 and 200 become
        // 300, 200, 100.
        Collections.sort(books, (a, b) -> Integer.compare(b.getReadTimer(), a.getReadTimer()));
        renderObjects.clear();
        for (BookShelfItem item : books) {
            if (TextUtils.isEmpty(item.getCollectionId())) {
                renderObjects.add(renderObjectOf(item));
            }
        }
        // The add-more placeholder is appended only when the shelf has at least one book, so an
        // empty shelf has zero render objects.
        if (!books.isEmpty()) {
            BookShelfItem addMore = new BookShelfItem();
            addMore.setBookType(BookShelfItem.TYPE_ADD_MORE);
            renderObjects.add(renderObjectOf(addMore));
        }
    }

    private static BookShelfRenderObject renderObjectOf(BookShelfItem item) {
        BookShelfRenderObject renderObject = new BookShelfRenderObject();
        renderObject.renderType = item.getBookType();
        renderObject.bookShelfItem = item;
        return renderObject;
    }

    private void save(BookShelfItem item) {
        AppDatabase.getInstance().shelfBookDao().insertOrReplace(item);
    }

    public synchronized boolean isInShelf(int bookId) {
        return getBookById(bookId) != null;
    }

    /** 书架主区条目数（含占位条目） */
    public synchronized int getBookCount() {
        // The count includes the add-more entry, so a shelf with three ungrouped books reports 4.
        ensureLoaded();
        return renderObjects.size();
    }

    public synchronized int getItemCount() {
        return getBookCount();
    }

    public synchronized BookShelfItem getBookItem(int index) {
        ensureLoaded();
        // index refers to the render list, not to books, so it counts only ungrouped books plus
        // placeholders; an index past the end throws IndexOutOfBoundsException.
        return renderObjects.get(index).bookShelfItem;
    }

    public synchronized BookShelfRenderObject getRenderObject(int index) {
        ensureLoaded();
        return renderObjects.get(index);
    }

    /** 书架上全部书籍（含合集中的书，不含占位条目） */
    public synchronized List<BookShelfRenderObject> getRenderObjects() {
        ensureLoaded();
        // Builds new render objects on each call around the same item instances, so changes to the
        // returned list do not reach the manager, but changes to an item do.
        List<BookShelfRenderObject> list = new ArrayList<>();
        for (BookShelfItem item : books) {
            list.add(renderObjectOf(item));
        }
        return list;
    }

    public synchronized List<Integer> getBookIds() {
        ensureLoaded();
        List<Integer> ids = new ArrayList<>();
        for (BookShelfItem item : books) {
            ids.add(item.getBookId());
        }
        return ids;
    }

    /** 书架书籍ID，逗号分隔 */
    public synchronized String getShelfBookIds() {
        return TextUtils.join(",", getBookIds());
    }

    public synchronized BookShelfItem getBookById(int bookId) {
        ensureLoaded();
        for (BookShelfItem item : books) {
            if (item.getBookId() == bookId) {
                return item;
            }
        }
        return null;
    }

    public BookShelfItem getBook(int bookId) {
        return getBookById(bookId);
    }

    public BookShelfItem getBookShelfItem(Integer bookId) {
        return getBookById(bookId);
    }

    /**
     * 加入书架。已在书架上时不再加入，返回false。read为true时以当前时间为阅读时间。
     * isTmp（临时加入）的书与其他书一样存入书架表。
     */
    public synchronized boolean addBook(BookInfo bookInfo, int chapterId, boolean isTmp, boolean read) {
        ensureLoaded();
        // A duplicate is detected by site book ID, and IDs from LOCAL_BOOK_ID_START upward are
        // typed as local books.
        if (getBookById(bookInfo.getSiteBookID()) != null) {
            return false;
        }
        BookShelfItem item = new BookShelfItem();
        item.setBookId(bookInfo.getSiteBookID());
        item.setBookType(bookInfo.getSiteBookID() >= BookTypeUtils.LOCAL_BOOK_ID_START ? BookShelfItem.TYPE_LOCAL : BookShelfItem.TYPE_NET);
        item.setId(bookInfo.getId());
        item.setBookName(bookInfo.getName());
        item.setBookCover(bookInfo.getImageUrl());
        item.setAuthor(bookInfo.getAuthor());
        item.setSource(bookInfo.getSource());
        item.setChapterCount(bookInfo.getChapterCount());
        item.setClassifyTag(bookInfo.getClassifyTag());
        item.setScoreReaders(bookInfo.getScoreReaders());
        item.setUnit(bookInfo.getUnit());
        item.setSectionId(bookInfo.getSectionId());
        item.setIsRead(bookInfo.getIsRead());
        item.setFullFlag(bookInfo.getFullFlag());
        item.setChapterIndex(chapterId);
        // Times are Unix seconds cast to int. The current time is used when read is true or when
        // the book has no positive timer, so read false with timer 0 still stamps the current
        // time.
        item.setReadTimer(read || bookInfo.getReadTimer() <= 0
                ? (int) (System.currentTimeMillis() / 1000) : bookInfo.getReadTimer());
        save(item);
        books.add(item);
        rebuildRenderList();
        return true;
    }

    public void addBookToShelf(BookInfo bookInfo, int chapterId, boolean isTmp, boolean read, boolean notifyChange) {
        // Notification happens after the lock is released and only if the book was actually added,
        // so a duplicate never triggers the listener.
        if (addBook(bookInfo, chapterId, isTmp, read) && notifyChange) {
            notifyShelfChanged();
        }
    }

    public void addToShelf(BookInfo bookInfo, int chapterId, boolean isTmp, boolean read) {
        addBookToShelf(bookInfo, chapterId, isTmp, read, true);
    }

    /**
     * 记录阅读进度：章节与阅读时间
     */
    public synchronized void updateReadProgress(int bookId, int chapterIndex) {
        BookShelfItem item = getBookById(bookId);
        // A book that is not on the shelf is ignored, so progress is recorded only after addBook.
        // The rebuild then moves this book to the front.
        if (item == null) {
            return;
        }
        item.setChapterIndex(chapterIndex);
        item.setIsRead(1);
        item.setReadTimer((int) (System.currentTimeMillis() / 1000));
        save(item);
        rebuildRenderList();
    }

    public synchronized void removeBook(int bookId, boolean notifyChange) {
        ensureLoaded();
        BookShelfItem item = getBookById(bookId);
        if (item == null) {
            return;
        }
        books.remove(item);
        // The row is deleted by book ID after the item is dropped from memory.
        AppDatabase.getInstance().shelfBookDao().delete(bookId);
        rebuildRenderList();
        if (notifyChange) {
            notifyShelfChanged();
        }
    }

    public void deleteBook(int bookId, boolean notifyChange) {
        removeBook(bookId, notifyChange);
    }

    /** 删除一批书籍后统一通知 */
    public void commitChanges() {
        notifyShelfChanged();
    }

    /** 把书籍归入合集（groupId 为空即移出合集） */
    public synchronized void updateCollection(List<Integer> bookIds, String groupId) {
        // IDs that are not on the shelf are skipped. The final rebuild moves grouped books out of
        // the main area, or ungrouped books back into it.
        for (Integer bookId : bookIds) {
            BookShelfItem item = getBookById(bookId);
            if (item != null) {
                item.setCollectionId(groupId);
                save(item);
            }
        }
        rebuildRenderList();
    }

    /** 去掉占位条目（广告、添加更多） */
    public synchronized void clearPlaceholders() {
        Iterator<BookShelfRenderObject> iterator = renderObjects.iterator();
        while (iterator.hasNext()) {
            BookShelfItem item = iterator.next().bookShelfItem;
            if (item.isAd() || item.isAddMore()) {
                iterator.remove();
            }
        }
    }

    public void setOnShelfChangedListener(Runnable listener) {
        this.onShelfChangedListener = listener;
    }

    public void notifyShelfChanged() {
        // The field is read into a local once, so detach clearing it between the check and the
        // call cannot cause a NullPointerException. The listener runs on the calling thread.
        Runnable listener = onShelfChangedListener;
        if (listener != null) {
            listener.run();
        }
    }

    /** 重新从数据库读取书架 */
    public void refreshBooks() {
        reload();
        notifyShelfChanged();
    }

    /** 本地书籍与网络书籍同表，随书架一起读取 */
    public void refreshLocalBooks() {
        ensureLoaded();
    }

    /** 广告位不填充：书架中不留广告条目 */
    public synchronized void refreshAdItems() {
        ensureLoaded();
        Iterator<BookShelfRenderObject> iterator = renderObjects.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().bookShelfItem.isAd()) {
                iterator.remove();
            }
        }
    }

    /** 后台读取书架（含本地导入的书籍）后通知书架页刷新 */
    public void loadLocalBooks(Activity activity, Fragment fragment) {
        new Thread(() -> {
            // The database read runs off the UI thread. The notification is posted back to the UI
            // thread and skipped once the fragment is no longer added, so a closed page is not
            // updated.
            reload();
            activity.runOnUiThread(() -> {
                if (fragment.isAdded()) {
                    notifyShelfChanged();
                }
            });
        }).start();
    }

    public void beginPullBooks() {
        ensureLoaded();
    }

    public void finishCloudyImport() {
        EvveZaApplication.isLoadingBookFromCloudy = false;
        notifyShelfChanged();
    }

    /** 书架页打开时重新读取书架表 */
    public synchronized void attach() {
        attachCount++;
        reload();
    }

    public synchronized void detach() {
        attachCount--;
        // The listener is dropped only once every attach has been matched by a detach.
        if (attachCount <= 0) {
            onShelfChangedListener = null;
        }
    }
}
