package model;

import com.evveza.adreader.bean.BiInfo;

/**
 * One book of a book store rank card.
 */
public class RankBookItem {
    public int bookId;
    public String bookName;
    public String author;
    public String coverUrl;
    public String desc;
    public String categoryText;
    public String extraInfo;
    // the rank's date count, carried to the rank page of the "more" link
    public int dateNum;
    public BiInfo bi;
}
