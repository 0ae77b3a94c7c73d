package rankdata;

/**
 * Rank page data; a page of a rank is a list of RankBookItem.
 */
public class RankBookData {

    public static class RankBookItem {
        public int bookId;
        public String bookName;
        public String author;
        public String coverUrl;
        public String desc;
        public String categoryText;
    }
}
