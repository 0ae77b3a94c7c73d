package com.evveza.adreader.bean.recommend;

/**
 * Book ids recommended on one day, comma separated.
 */
public class RecBooksBean {
    public String date;
    public String bookIds;
}
