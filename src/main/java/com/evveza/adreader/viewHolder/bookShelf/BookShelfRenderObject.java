package com.evveza.adreader.viewHolder.bookShelf;

import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.model.BookShelfItem;

import java.util.ArrayList;
import java.util.List;

import nativead.NativeAdHandle;
import section.SectionBookBean;

/**
 * One row of the shelf list. renderType picks the holder: 1/2 book, 3 ad, 5 add-more, 7 header,
 * 8 vertical banner, 10/11 section header, 12 section book, 13 error row, 14 end row, 15 blank,
 * 16 collection.
 */
public class BookShelfRenderObject {
    public int renderType;
    public int bookIndex;
    public int rankId;
    public int sectionId;
    public String sectionHeaderUrl;
    public String sectionTitle;
    public String sectionJumpTitle;
    public String sectionJumpUrl;
    public String collectionId;
    public String collectionName;
    public SectionBookBean bookBean;
    public BookShelfItem bookShelfItem;
    public List<BookShelfItem> bookShelfItemList = new ArrayList<>();
    public boolean isShowSignView;
    public boolean isChecked;
    public NativeAdHandle nativeView;
    public BookShelfRecommend bookShelfRecommend;
}
