package com.evveza.data.database.model;

/**
 * One read history row: a book opened at a time, under a history type (9 = read in the reader), with
 * the book's name and cover from the reader's chapter answer.
 */
public class BookReadHistoryItem {
    public int id;
    public int bookId;
    public int type;
    public long readTime;
    public String bookName;
    public String bookCover;
}
