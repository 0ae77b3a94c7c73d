/*
 * Carries one section header's fields. Most have only setters, so id and rightSideJumpUrl are the
 * only values this class reads back.
 */
package com.evveza.adreader.bean.bookstore;

/**
 * A book store section header with only text, opened by its "more" link.
 */
public class BookStoreHeaderOnlyText {
    /**
     * dateNum is public and has no accessor, so code reads and writes it directly, outside the
     * getter and setter pattern of the other fields.
     */
    public int dateNum;
    private int id;
    private String displayName;
    private String subTitle;
    private int hdMoreId;
    private int type;
    private String displayNameImgUrl;
    private String rightSideText;
    private String rightSideJumpUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setHdMoreId(int hdMoreId) {
        this.hdMoreId = hdMoreId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDisplayNameImgUrl(String displayNameImgUrl) {
        this.displayNameImgUrl = displayNameImgUrl;
    }

    public void setRightSideText(String rightSideText) {
        this.rightSideText = rightSideText;
    }

    public void setRightSideJumpUrl(String rightSideJumpUrl) {
        this.rightSideJumpUrl = rightSideJumpUrl;
    }

    /**
     * Returns whatever was last set, or null before setRightSideJumpUrl is called.
     */
    public String getRightSideJumpUrl() {
        return rightSideJumpUrl;
    }
}
