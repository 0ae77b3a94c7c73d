/*
 * One shared instance keeps, per report type, two insertion-ordered sets of book ids, created on
 * first use through ReportCacheHolder.get. All adds and the JSON export lock the same records map,
 * so Gson never walks a set while another thread changes it.
 */
package com.evveza.adreader.util.cache;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Book ids shown and clicked, by report type (e.g. "1002" shelf books), sent along with the book
 * store requests as "data".
 */
public class ReportCache {
    public static final ReportCache instance = new ReportCache();

    /**
     * LinkedHashMap keeps types in first-use order, which is also the key order of the JSON.
     */
    private final Map<String, Record> records = new LinkedHashMap<>();

    /**
     * The recorded ids as JSON: {"1002":{"expose":["12"],"click":["12"]}}.
     */
    public String getData() {
        synchronized (records) {
            return new Gson().toJson(records);
        }
    }

    private Record record(String type) {
        synchronized (records) {
            Record record = records.get(type);
            if (record == null) {
                record = new Record();
                records.put(type, record);
            }
            return record;
        }
    }

    public static class ReportCacheHolder {

        public static Record get(String type) {
            return instance.record(type);
        }
    }

    public static class Record {
        /**
         * Sets drop repeated ids, so an id shown twice appears once; Gson writes these private
         * fields under their names "expose" and "click".
         */
        private final Set<String> expose = new LinkedHashSet<>();
        private final Set<String> click = new LinkedHashSet<>();

        public void recordExpose(String id) {
            synchronized (instance.records) {
                expose.add(id);
            }
        }

        public void recordClick(String id) {
            synchronized (instance.records) {
                click.add(id);
            }
        }
    }
}
