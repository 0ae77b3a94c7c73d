package com.evveza.adreader.bean.book;

import java.util.ArrayList;
import java.util.List;

/**
 * Books unlocked for download by a reward, each with the day it was recorded.
 */
public class DownLoadBooks {
    public List<BookBean> bookList = new ArrayList<>();

    public static class BookBean {
        public int bookId;
        public String simpleData;
    }
}
