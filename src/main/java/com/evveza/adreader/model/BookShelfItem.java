/*
 * Holds one shelf row as a mutable bean: every field has a plain getter and setter with no checks,
 * and the four type tests compare bookType against the TYPE_ constants. Ad and add-more rows use
 * the same class, so their book fields still exist and stay at 0 or null unless set.
 */
package com.evveza.adreader.model;

/**
 * One shelf row: a book with its reading progress, or an ad or add-more placeholder.
 */
public class BookShelfItem {
    /**
     * The codes are not consecutive because 4 is skipped, so TYPE_ADD_MORE is 5 and code must
     * compare against these constants rather than assume a range.
     */
    public static final int TYPE_NET = 1;
    public static final int TYPE_LOCAL = 2;
    public static final int TYPE_AD = 3;
    public static final int TYPE_ADD_MORE = 5;

    // the recommendation id the book came with, 0 for none
    private int id;
    private int bookId;
    // 1 network book, 2 local book, 3 ad, 5 the add-more tile
    private int bookType;
    private String bookName;
    private String bookCover;
    private String author;
    // the chapter being read, as bookId plus the chapter number
    private int chapterIndex;
    /**
     * listenChapterIndex is kept apart from chapterIndex, so the listening and reading positions
     * of one book can differ.
     */
    private int listenChapterIndex;
    private int chapterCount;
    /**
     * displayOffset and offsetType are stored as given. This class neither checks nor interprets
     * them, and the setters accept negative values.
     */
    private int displayOffset;
    private int offsetType;
    // last read time, in seconds
    private int readTimer;
    private int source;
    private int sectionId;
    /**
     * collectionId is a String while every other id here is an int, so it may be null.
     */
    private String collectionId;
    // 0 while the book was never opened
    private int isRead;
    /**
     * hasUpdate is written only through setUpdate and read through isUpdate; a mapper that goes by
     * field names, as Gson does, uses the key "hasUpdate".
     */
    private boolean hasUpdate;
    // 1 finished, 0 ongoing
    private int fullFlag;
    /**
     * latestChapterName and hasUpdate are separate fields, so setting one leaves the other
     * unchanged.
     */
    private String latestChapterName;
    private String classifyTag;
    private String scoreReaders;
    private String unit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookCover() {
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getListenChapterIndex() {
        return listenChapterIndex;
    }

    public void setListenChapterIndex(int listenChapterIndex) {
        this.listenChapterIndex = listenChapterIndex;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getDisplayOffset() {
        return displayOffset;
    }

    public void setDisplayOffset(int displayOffset) {
        this.displayOffset = displayOffset;
    }

    public int getOffsetType() {
        return offsetType;
    }

    public void setOffsetType(int offsetType) {
        this.offsetType = offsetType;
    }

    public int getReadTimer() {
        return readTimer;
    }

    public void setReadTimer(int readTimer) {
        this.readTimer = readTimer;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    /**
     * Despite the is prefix, this returns the int isRead code rather than a boolean, so callers
     * compare it with 0 instead of using it as a condition.
     */
    public int isRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public boolean isUpdate() {
        return hasUpdate;
    }

    public void setUpdate(boolean update) {
        this.hasUpdate = update;
    }

    public int getFullFlag() {
        return fullFlag;
    }

    public void setFullFlag(int fullFlag) {
        this.fullFlag = fullFlag;
    }

    public String getLatestChapterName() {
        return latestChapterName;
    }

    public void setLatestChapterName(String latestChapterName) {
        this.latestChapterName = latestChapterName;
    }

    public String getClassifyTag() {
        return classifyTag;
    }

    public void setClassifyTag(String classifyTag) {
        this.classifyTag = classifyTag;
    }

    public String getScoreReaders() {
        return scoreReaders;
    }

    public void setScoreReaders(String scoreReaders) {
        this.scoreReaders = scoreReaders;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Each test matches one exact code, so a row whose bookType was never set (0), or holds any
     * other value, passes none of the four.
     */
    public boolean isNetType() {
        return bookType == TYPE_NET;
    }

    public boolean isLocal() {
        return bookType == TYPE_LOCAL;
    }

    public boolean isAd() {
        return bookType == TYPE_AD;
    }

    public boolean isAddMore() {
        return bookType == TYPE_ADD_MORE;
    }
}
