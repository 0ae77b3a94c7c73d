/*
 * Maps a shelf book's source number to its report event id through one shared instance, with
 * sources of zero or below treated as source 1.
 */
package com.evveza.adreader.service.shelf;

/**
 * 书架书籍的来源对应的上报事件号（ShelfSourceManager 亦指此类）：来源 n 为 "20-1-n"，
 * 没有来源（用户自己加入）的书为 "20-1-1"。
 */
public class ShelfSourceHelper {
    private static final ShelfSourceHelper instance = new ShelfSourceHelper();

    public static ShelfSourceHelper getInstance() {
        return instance;
    }

    public String getEventId(int source) {
        // Source 3 gives "20-1-3", while 0 and -2 both give "20-1-1".
        return "20-1-" + (source > 0 ? source : 1);
    }
}
