package bookmodel;

import java.util.List;

import model.RankBookItem;

/**
 * One row of the book store feed: a section shown as a card of its type, with its title line,
 * "more" link and books.
 */
public class BookItem {
    // 1 = cover carousel card, 2 = book list card
    public int type;
    public int id;
    public String displayName;
    public String subTitle;
    public String displayNameImgUrl;
    public String rightSideText;
    public String rightSideJumpUrl;
    public String trace;
    public List<RankBookItem> bookList;
}
