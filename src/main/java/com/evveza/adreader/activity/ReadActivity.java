/*
 * Reading screen for one book id passed in the Intent. onCreate writes a read-history row at once,
 * with the name and cover known from the shelf or from older history, picks the chapter, then
 * either shows a local file or fetches the chapter from the server. A fetched chapter is shown,
 * cached through ChapterStore and written to the history row and to shelf progress, and it may put
 * an auto-opened book on the shelf. Text cached before the request is the fallback when the
 * request fails.
 */
package com.evveza.adreader.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.base.BaseActivity;
import com.evveza.adreader.bean.book.BookInfo;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.model.LocalBookItem;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.adreader.service.db.ChapterStore;
import com.evveza.adreader.service.db.DatabaseHelper;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.ui.main.bookshelf.BookTypeUtils;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import com.evveza.data.database.AppDatabase;
import com.evveza.data.database.model.BookReadHistoryItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 阅读页：显示传入书籍（keyBookId）的书名与当前章节正文。网络书籍的章节取自服务端并缓存，
 * 本地导入的书籍读自文件。书在书架上时记录阅读进度。
 */
public class ReadActivity extends BaseActivity {
    /** 章节正文接口号 */
    public static final int ACTION_CHAPTER_CONTENT = 45;

    private TextView bookNameView;
    private TextView chapterNameView;
    private TextView contentView;
    /**
     * bookId comes from the keyBookId extra and is 0 when that is absent; chapterId starts from
     * shelf progress and is replaced by the server's chapterId after a successful load.
     */
    private int bookId;
    private int chapterId;
    /**
     * History row inserted in onCreate and updated in place once the chapter answer gives the real
     * name and cover.
     */
    private BookReadHistoryItem history;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf_read);
        bookNameView = findViewById(R.id.read_book_name);
        chapterNameView = findViewById(R.id.read_chapter_name);
        contentView = findViewById(R.id.read_chapter_content);
        findViewById(R.id.read_back).setOnClickListener(v -> finish());

        bookId = getIntent().getIntExtra("keyBookId", 0);
        history = new BookReadHistoryItem();
        history.bookId = bookId;
        history.type = 9;
        history.readTime = System.currentTimeMillis();
        // 书名、封面先取书架上的或这本书之前阅读记录里的，章节返回后再更新
        BookShelfItem shelfItem = BookShelfManager.getInstance().getBookById(bookId);
        if (shelfItem != null) {
            history.bookName = shelfItem.getBookName();
            history.bookCover = shelfItem.getBookCover();
            chapterId = shelfItem.getChapterIndex();
        } else {
            BookReadHistoryItem known = AppDatabase.getInstance().readHistoryDao().findNamedByBookId(bookId);
            if (known != null) {
                history.bookName = known.bookName;
                history.bookCover = known.bookCover;
            }
        }
        AppDatabase.getInstance().readHistoryDao().insert(history);
        bookNameView.setText(history.bookName);
        // 未读过的书从第一章开始：章节ID自书籍ID起算
        if (chapterId <= bookId) {
            chapterId = bookId + 1;
        }
        // BookTypeUtils decides from the id alone whether the book was imported locally.
        if (BookTypeUtils.isLocalBook(bookId)) {
            showLocalBook();
        } else {
            loadChapter();
        }
    }

    private void showLocalBook() {
        List<LocalBookItem> records = new ArrayList<>();
        // Loads every stored local book and matches on bookId; the file at the record's path is
        // shown whole as UTF-8 text.
        DatabaseHelper.getInstance(this).queryAll(records, LocalBookItem.class);
        for (LocalBookItem record : records) {
            if (record.bookId == bookId) {
                try {
                    contentView.setText(new String(Files.readAllBytes(Paths.get(record.path)), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    contentView.setText(R.string.read_chapter_failed);
                }
                // Progress is recorded whenever the record exists, even if the file could not be
                // read.
                BookShelfManager.getInstance().updateReadProgress(bookId, chapterId);
                return;
            }
        }
        // With no matching record, the failure text is shown and no progress is saved.
        contentView.setText(R.string.read_chapter_failed);
    }

    private void loadChapter() {
        // The cached text is read before the request, so either callback can fall back to it
        // without reading storage again.
        String cached = ChapterStore.read(this, bookId, chapterId);
        Map<String, String> params = new HashMap<>();
        params.put("bookId", String.valueOf(bookId));
        params.put("chapterId", String.valueOf(chapterId));
        // The same parameters are used to build the action URL and as the form body.
        ApiEngine.postFormASync(this, ActionUrl.getUrl(this, ACTION_CHAPTER_CONTENT, params), params, new ApiListener() {
            @Override
            public void onResponse(ApiResponse response) {
                // An answer that arrives after the screen began finishing is dropped, so no view,
                // cache or history is touched.
                if (isFinishing()) {
                    return;
                }
                if (response.getCode() != 0) {
                    showCachedOrFailed(cached);
                    return;
                }
                // The data must hold bookName, chapterName, chapterId, content, bookCover, author
                // and fullFlag. The chapterId in the answer replaces the requested one, so the
                // cache, history and progress all use the server's id.
                JsonObject chapter = JsonParser.parseString(response.getData()).getAsJsonObject();
                bookNameView.setText(chapter.get("bookName").getAsString());
                chapterNameView.setText(chapter.get("chapterName").getAsString());
                chapterId = chapter.get("chapterId").getAsInt();
                String content = chapter.get("content").getAsString();
                contentView.setText(content);
                ChapterStore.save(ReadActivity.this, bookId, chapterId, content);
                history.bookName = chapter.get("bookName").getAsString();
                history.bookCover = chapter.get("bookCover").getAsString();
                AppDatabase.getInstance().readHistoryDao().update(history);
                addAutoOpenedBook(history.bookName, history.bookCover,
                        chapter.get("author").getAsString(), chapter.get("fullFlag").getAsInt());
                BookShelfManager.getInstance().updateReadProgress(bookId, chapterId);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!isFinishing()) {
                    showCachedOrFailed(cached);
                }
            }
        });
    }

    /**
     * 自动打开的书（默认书籍、拉取的书）读起来后放上书架
     */
    private void addAutoOpenedBook(String bookName, String bookCover, String author, int fullFlag) {
        // A book is added only if it was opened with keyAutoOpenBook set to exactly TRUE and is
        // not already on the shelf; keyIsTmpBook is compared against lowercase true instead.
        if (!"TRUE".equals(getIntent().getStringExtra("keyAutoOpenBook"))
                || BookShelfManager.getInstance().isInShelf(bookId)) {
            return;
        }
        BookInfo bookInfo = new BookInfo();
        bookInfo.setSiteBookID(bookId);
        bookInfo.setName(bookName);
        bookInfo.setImageUrl(bookCover);
        bookInfo.setAuthor(author);
        bookInfo.setFullFlag(fullFlag);
        bookInfo.setIsRead(1);
        // The chapter just loaded becomes the book's current chapter on the shelf.
        BookShelfManager.getInstance().addBookToShelf(bookInfo, chapterId,
                "true".equals(getIntent().getStringExtra("keyIsTmpBook")), true, true);
    }

    /**
     * cached is whatever ChapterStore returned before the request; null means nothing was stored
     * for this chapter.
     */
    private void showCachedOrFailed(String cached) {
        if (cached != null) {
            contentView.setText(cached);
        } else {
            contentView.setText(R.string.read_chapter_failed);
        }
    }
}
