/*
 * Holds one book's catalogue and reading fields as a plain mutable bean. Each field has a getter
 * and a setter that stores the value as given, with no checks and no derived state. Until a setter
 * runs, int fields read 0 and String fields read null, so a reader cannot tell an unset id from a
 * real 0.
 */
package com.evveza.adreader.bean.book;

/**
 * A book as it is put on the shelf: what the shelf store keeps of it.
 */
public class BookInfo {
    /**
     * id and siteBookID are set independently, and nothing here ties one to the other.
     */
    private int id;
    private int siteBookID;
    private String name;
    private String imageUrl;
    private String copyrightName;
    private String author;
    /**
     * source is a bare int code; this class gives it no meaning and accepts any value.
     */
    private int source;
    private String information;
    private String tips;
    private int chapterCount;
    private String classifyTag;
    /**
     * scoreReaders and unit are Strings, not numbers, so any parsing or arithmetic is left to the
     * caller.
     */
    private String scoreReaders;
    private String unit;
    private String bottomColour;
    private String bottomText;
    /**
     * sectionId, isRead and fullFlag are int codes or flags whose setters accept any value, so
     * callers must keep them within the values their readers expect.
     */
    private int sectionId;
    private int isRead;
    private int fullFlag;
    /**
     * readTimer is an int, so it tops out at 2,147,483,647; this class fixes no unit for it.
     */
    private int readTimer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSiteBookID() {
        return siteBookID;
    }

    public void setSiteBookID(int siteBookID) {
        this.siteBookID = siteBookID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCopyrightName() {
        return copyrightName;
    }

    public void setCopyrightName(String copyrightName) {
        this.copyrightName = copyrightName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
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

    public String getBottomColour() {
        return bottomColour;
    }

    public void setBottomColour(String bottomColour) {
        this.bottomColour = bottomColour;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getFullFlag() {
        return fullFlag;
    }

    public void setFullFlag(int fullFlag) {
        this.fullFlag = fullFlag;
    }

    public int getReadTimer() {
        return readTimer;
    }

    public void setReadTimer(int readTimer) {
        this.readTimer = readTimer;
    }
}
