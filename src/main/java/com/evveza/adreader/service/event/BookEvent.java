/*
 * Immutable event pairing an action name with a book's type and ID, read through public final
 * fields.
 */
package com.evveza.adreader.service.event;

/**
 * 书籍事件，如 "deleteBook"
 */
public class BookEvent {
    public final String action;
    public final int type;
    public final int bookId;

    public BookEvent(String action, int type, int bookId) {
        this.action = action;
        this.type = type;
        this.bookId = bookId;
    }
}
