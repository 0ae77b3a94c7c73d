package model;

import java.util.List;

/**
 * A book store rank card: its title line, "more" link and books.
 */
public class StoreRankBean {
    public int id;
    public String displayName;
    public String subTitle;
    public String displayNameImgUrl;
    public String rightSideText;
    public String rightSideJumpUrl;
    public List<RankBookItem> bookList;
}
