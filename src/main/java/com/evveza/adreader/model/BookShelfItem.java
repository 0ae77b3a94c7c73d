package com.evveza.adreader.model;

/**
 * One row of the shelf table. bookType: 1 network book, 2 local book, 3 ad, 5 the add-more tile.
 * chapterIndex is the chapter id, which counts on from the book id (bookId 1000, chapter 5 → 1005).
 */
public class BookShelfItem {
    public static final int TYPE_NET = 1;
    public static final int TYPE_LOCAL = 2;
    public static final int TYPE_AD = 3;
    public static final int TYPE_ADD_MORE = 5;

    private int id;
    private int bookId;
    private int bookType = TYPE_NET;
    private String bookName;
    private String bookCover;
    private String author;
    private String copyrightName;
    private int chapterIndex;
    private int chapterCount;
    private int listenChapterIndex;
    private int isRead;
    private int isUpdate;
    private int fullFlag;
    private int offsetType;
    private int displayOffset;
    private int readTimer;
    private int isTmp;
    private String source;
    private int sectionId;
    private String collectionId = "";
    private String latestChapterName;
    private String classifyTag;
    private String scoreReaders;
    private String unit;
    private String information;
    private String tips;
    private String bottomColour;
    private String bottomText;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getBookId() { return bookId; }
    public void setBookId(int bookId) { this.bookId = bookId; }
    public int getBookType() { return bookType; }
    public void setBookType(int bookType) { this.bookType = bookType; }
    public boolean isNetType() { return bookType == TYPE_NET; }
    public boolean isLocal() { return bookType == TYPE_LOCAL; }
    public boolean isAd() { return bookType == TYPE_AD; }
    public boolean isAddMore() { return bookType == TYPE_ADD_MORE; }
    public String getBookName() { return bookName; }
    public void setBookName(String bookName) { this.bookName = bookName; }
    public String getBookCover() { return bookCover; }
    public void setBookCover(String bookCover) { this.bookCover = bookCover; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getCopyrightName() { return copyrightName; }
    public void setCopyrightName(String copyrightName) { this.copyrightName = copyrightName; }
    public int getChapterIndex() { return chapterIndex; }
    public void setChapterIndex(int chapterIndex) { this.chapterIndex = chapterIndex; }
    public int getChapterCount() { return chapterCount; }
    public void setChapterCount(int chapterCount) { this.chapterCount = chapterCount; }
    public int getListenChapterIndex() { return listenChapterIndex; }
    public void setListenChapterIndex(int listenChapterIndex) { this.listenChapterIndex = listenChapterIndex; }
    public int isRead() { return isRead; }
    public void setIsRead(int isRead) { this.isRead = isRead; }
    public boolean isUpdate() { return isUpdate == 1; }
    public void setIsUpdate(int isUpdate) { this.isUpdate = isUpdate; }
    public int getFullFlag() { return fullFlag; }
    public void setFullFlag(int fullFlag) { this.fullFlag = fullFlag; }
    public int getOffsetType() { return offsetType; }
    public void setOffsetType(int offsetType) { this.offsetType = offsetType; }
    public int getDisplayOffset() { return displayOffset; }
    public void setDisplayOffset(int displayOffset) { this.displayOffset = displayOffset; }
    public int getReadTimer() { return readTimer; }
    public void setReadTimer(int readTimer) { this.readTimer = readTimer; }
    public boolean isTmp() { return isTmp == 1; }
    public void setIsTmp(int isTmp) { this.isTmp = isTmp; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public int getSectionId() { return sectionId; }
    public void setSectionId(int sectionId) { this.sectionId = sectionId; }
    public String getCollectionId() { return collectionId; }
    public void setCollectionId(String collectionId) { this.collectionId = collectionId; }
    public String getLatestChapterName() { return latestChapterName; }
    public void setLatestChapterName(String latestChapterName) { this.latestChapterName = latestChapterName; }
    public String getClassifyTag() { return classifyTag; }
    public void setClassifyTag(String classifyTag) { this.classifyTag = classifyTag; }
    public String getScoreReaders() { return scoreReaders; }
    public void setScoreReaders(String scoreReaders) { this.scoreReaders = scoreReaders; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getInformation() { return information; }
    public void setInformation(String information) { this.information = information; }
    public String getTips() { return tips; }
    public void setTips(String tips) { this.tips = tips; }
    public String getBottomColour() { return bottomColour; }
    public void setBottomColour(String bottomColour) { this.bottomColour = bottomColour; }
    public String getBottomText() { return bottomText; }
    public void setBottomText(String bottomText) { this.bottomText = bottomText; }
}
