package com.evveza.adreader.bean.shelf;

/**
 * Today's shelf recommendation exposures: how often it was shown and which books and activities
 * were shown first, comma separated.
 */
public class RecommendRecord {
    public String simpleData;
    public int count;
    public String exposeBookIds;
    public String exposeActivityCfgIds;

    public void addBook(int bookId) {
        exposeBookIds = append(exposeBookIds, bookId);
    }

    public void addActive(int cfgId) {
        exposeActivityCfgIds = append(exposeActivityCfgIds, cfgId);
    }

    private static String append(String ids, int id) {
        return ids == null || ids.isEmpty() ? String.valueOf(id) : ids + "," + id;
    }
}
