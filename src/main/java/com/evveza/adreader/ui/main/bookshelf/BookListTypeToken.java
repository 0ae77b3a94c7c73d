/*
 * Gson type token for a List of SectionBookBean, used by BookListListener to parse the book-list
 * JSON; the listener field is only stored.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import section.SectionBookBean;

class BookListTypeToken extends TypeToken<List<SectionBookBean>> {
    final BookListListener listener;

    BookListTypeToken(BookListListener listener) {
        this.listener = listener;
    }
}
