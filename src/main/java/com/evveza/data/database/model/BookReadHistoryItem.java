package com.evveza.data.database.model;

/**
 * One read history row: a book opened at a time, under a history type (9 = read in the reader).
 */
public class BookReadHistoryItem {
    public int id;
    public int bookId;
    public int type;
    public long readTime;
}
