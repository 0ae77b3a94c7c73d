package com.evveza.adreader.model;

/**
 * A book imported from a local TXT file, one row of the LocalBookItem table.
 */
public class LocalBookItem {
    public int bookId;
    public String path;
    public long createTime;

    public int getBookId() {
        return bookId;
    }
}
