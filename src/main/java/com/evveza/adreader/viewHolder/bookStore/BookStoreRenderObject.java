package com.evveza.adreader.viewHolder.bookStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a book store card renders: its section's data list under mapKey, and the traces its
 * reports carry.
 */
public class BookStoreRenderObject {
    public Map<String, List<Object>> map = new HashMap<>();
    public String mapKey;
    public String preTrace;
    String sectionTrace;
    /**
     * The feed carries no book attributes, so reports get null.
     */
    String bookAttr;

    public BookStoreRenderObject(String mapKey, List<Object> data, String sectionTrace) {
        this.mapKey = mapKey;
        this.map.put(mapKey, data);
        this.preTrace = sectionTrace;
        this.sectionTrace = sectionTrace;
    }

    public String getSectionTrace() {
        return sectionTrace;
    }

    public String getBookTrace() {
        return sectionTrace;
    }

    public String getBookAttr() {
        return bookAttr;
    }
}
