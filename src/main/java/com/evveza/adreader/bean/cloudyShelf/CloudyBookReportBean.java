/*
 * Exposes one book's position through getters only. With no setters and no constructor taking
 * values, its private fields keep their defaults of 0 and null unless a reflection-based mapper
 * such as a JSON parser fills them.
 */
package com.evveza.adreader.bean.cloudyShelf;

/**
 * A reading position waiting to be reported to the cloud shelf.
 */
public class CloudyBookReportBean {
    private int bookId;
    private int chapterIndex;
    private int displayOffset;
    private String updateTime;
    private int source;

    public int getBookId() {
        return bookId;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getDisplayOffset() {
        return displayOffset;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getSource() {
        return source;
    }
}
