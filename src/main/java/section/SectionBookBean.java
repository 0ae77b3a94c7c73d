package section;

/**
 * One book of a shelf recommendation section.
 */
public class SectionBookBean {
    public int bookId;
    public String bookName;
    public String author;
    public String bookCover;
    public String desc;
}
