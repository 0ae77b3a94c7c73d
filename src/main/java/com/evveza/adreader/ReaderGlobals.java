package com.evveza.adreader;

/**
 * Values shared across the app for the current process.
 */
public class ReaderGlobals {
    // 上次同步时间
    public static long lastSyncTime;
    // 深度链接带来的书籍和章节
    public static String lastBookId;
    public static String lastChapterId;

    /** A book has been opened automatically (default or pulled book) in this run. */
    public static boolean bookOpened;
}
