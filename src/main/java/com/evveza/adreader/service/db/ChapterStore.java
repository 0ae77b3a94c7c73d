/*
 * Keeps downloaded chapter text as UTF-8 files under the app's files directory. needsDownload
 * decides whether a fetch is required, save writes the text and read returns it, all keyed by the
 * same book and chapter path.
 */
package com.evveza.adreader.service.db;

import android.content.Context;

import com.evveza.adreader.ui.main.bookshelf.BookTypeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 章节缓存：已下载的章节正文按 书籍ID/章节ID 存为文件，离线时可直接阅读。
 */
public class ChapterStore {

    private static File chapterFile(Context context, int bookId, int chapterId) {
        // bookId 12 and chapterId 3 map to <filesDir>/chapters/12/3.txt.
        return new File(new File(context.getFilesDir(), "chapters/" + bookId), chapterId + ".txt");
    }

    /**
     * 章节还需从网络下载时返回true。本地导入书籍（ID 60000000 起）读自文件，不需下载。
     */
    public static boolean needsDownload(Context context, int bookId, int chapterId) {
        if (bookId >= BookTypeUtils.LOCAL_BOOK_ID_START) {
            return false;
        }
        return !chapterFile(context, bookId, chapterId).exists();
    }

    public static String read(Context context, int bookId, int chapterId) {
        File file = chapterFile(context, bookId, chapterId);
        if (!file.exists()) {
            // Returns null both for a missing file and for a read error, so callers cannot tell
            // the two apart.
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void save(Context context, int bookId, int chapterId, String text) {
        File file = chapterFile(context, bookId, chapterId);
        // Parent directories are created first because the per-book folder may not exist yet.
        // After a write error the partial file is deleted, so needsDownload reports true again
        // instead of a truncated chapter being read.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }
}
