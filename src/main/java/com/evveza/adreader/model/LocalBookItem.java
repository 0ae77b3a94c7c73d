package com.evveza.adreader.model;

/**
 * A TXT book imported from the device: its shelf id (60000000 and up) and the file it was read
 * from. Rows live in the "LocalBookItem" table.
 */
public class LocalBookItem {
    private int bookId;
    private String path;
    private long createTime;

    public int getBookId() { return bookId; }
    public void setBookId(int bookId) { this.bookId = bookId; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
