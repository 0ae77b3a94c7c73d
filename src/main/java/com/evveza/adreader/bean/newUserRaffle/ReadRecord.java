/*
 * Mutable per-day record whose setters store values with no checks.
 */
package com.evveza.adreader.bean.newUserRaffle;

/**
 * Chapters and seconds read on one day.
 */
public class ReadRecord {
    /**
     * The day is kept as a String whose format is not checked here, so comparing records depends
     * on callers writing it the same way.
     */
    private String data;
    private int chapterCount;
    /**
     * In seconds an int covers about 68 years before it overflows; a negative value is accepted.
     */
    private int secondTime;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getSecondTime() {
        return secondTime;
    }

    public void setSecondTime(int secondTime) {
        this.secondTime = secondTime;
    }
}
