package section;

import java.util.List;

/**
 * A shelf recommendation section: its header, the first books, and the ids of the rest to load
 * page by page.
 */
public class SectionInfoBean {
    public int id;
    public String title;
    public String headerUrl;
    public String jumpTitle;
    public String jumpUrl;
    public List<SectionBookBean> books;
    public List<Integer> bookIds;
}
