package bookmodel;

/**
 * One book of the book store feed.
 */
public class BookItem {
    public int bookId;
    public String bookName;
    public String author;
    public String coverUrl;
    public String desc;
    public String categoryText;
}
