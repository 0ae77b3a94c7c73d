/*
 * Wraps the shelf as a list of read-only ListBean entries, each with ids, display text, a chapter
 * count and a completion flag.
 */
package com.evveza.adreader.bean.cloudyShelf;

import java.util.List;

/**
 * The user's cloud shelf.
 */
public class QueryCloudyShelfBean {
    /**
     * Stays null unless filled, so callers must check it before iterating; a null list and an
     * empty one are different states.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int bookId;
        private String bookName;
        private String bookCover;
        private String authorName;
        private String copyrightName;
        private int chapterCount;
        private int fullFlag;
        /**
         * chapterId is kept apart from bookId and chapterCount, and nothing here checks that it
         * falls within the book.
         */
        private int chapterId;

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getBookCover() {
            return bookCover;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getCopyrightName() {
            return copyrightName;
        }

        public int getChapterCount() {
            return chapterCount;
        }

        public int getFullFlag() {
            return fullFlag;
        }

        public int getChapterId() {
            return chapterId;
        }
    }
}
