/*
 * Binds the sectioned shelf recommendation answer as Gson parses it: each top-level field takes
 * one numeric key through @SerializedName, and each section bean wraps a list of its own item
 * type. A section missing from the answer leaves its field null, and a section without a list
 * leaves getList() null, so readers must check both levels. The top-level fields have setters,
 * while the section and item beans have only getters. No field takes the key "4", so Gson skips
 * that key if it arrives.
 */
package com.evveza.adreader.bean.shelf;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shelf recommendation answer. Each section comes under a numbered key: "1" the top banner,
 * "2" the vertical news banner, "3" books put on the shelf for a new user, "5" the daily
 * recommendation record and "6" the guide book.
 */
public class BookShelfRecommend {

    /**
     * The annotation is needed because a Java field cannot be named "1". The field can be renamed
     * freely, but changing the annotation value stops that section from binding.
     */
    @SerializedName("1")
    private _$1Bean _$1;
    @SerializedName("2")
    private _$2Bean _$2;
    @SerializedName("3")
    private _$3Bean _$3;
    @SerializedName("5")
    private _$5Bean _$5;
    @SerializedName("6")
    private _$6Bean _$6;

    /**
     * Each getter returns the section as mapped or as last set. For example, an answer with only
     * keys "1" and "3" leaves get_$2(), get_$5() and get_$6() returning null.
     */
    public _$1Bean get_$1() {
        return _$1;
    }

    public void set_$1(_$1Bean _$1) {
        this._$1 = _$1;
    }

    public _$2Bean get_$2() {
        return _$2;
    }

    public void set_$2(_$2Bean _$2) {
        this._$2 = _$2;
    }

    public _$3Bean get_$3() {
        return _$3;
    }

    public void set_$3(_$3Bean _$3) {
        this._$3 = _$3;
    }

    public _$5Bean get_$5() {
        return _$5;
    }

    public void set_$5(_$5Bean _$5) {
        this._$5 = _$5;
    }

    public _$6Bean get_$6() {
        return _$6;
    }

    public void set_$6(_$6Bean _$6) {
        this._$6 = _$6;
    }

    /**
     * DataBean declares no fields of its own; it only encloses ListBean and RankTopBean, which are
     * named DataBean.ListBean and DataBean.ListBean.RankTopBean.
     */
    public static class DataBean {

        public static class ListBean {
            private int recomId;
            private int id;
            private int bookId;
            /**
             * rankTop is a nested object in the item and stays null when the item has none.
             */
            private RankTopBean rankTop;

            public int getRecomId() {
                return recomId;
            }

            public int getId() {
                return id;
            }

            public int getBookId() {
                return bookId;
            }

            public RankTopBean getRankTop() {
                return rankTop;
            }

            public static class RankTopBean {
                private int rankId;
                private int navType;

                public int getRankId() {
                    return rankId;
                }

                public int getNavType() {
                    return navType;
                }
            }
        }
    }

    /**
     * The top banner carries an int id of its own beside its list of books, each with an id, a
     * name and a cover URL.
     */
    public static class _$1Bean {
        private int id;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * This ListBean shares its simple name with DataBean.ListBean but is a separate class with
         * other fields, so code outside must qualify or import the right one.
         */
        public static class ListBean {
            private int bookId;
            private String bookName;
            private String bookCover;

            public int getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookCover() {
                return bookCover;
            }
        }
    }

    public static class _$2Bean {
        private List<ListBeanXX> list;

        public List<ListBeanXX> getList() {
            return list;
        }

        /**
         * Each news item carries both a jumpUrl and a bookId beside an int type; this class does
         * not decide which of them applies for a given type.
         */
        public static class ListBeanXX {
            private int type;
            private int recomId;
            private int id;
            private String jumpUrl;
            private int bookId;
            private String title;
            private String iconUrl;

            public int getType() {
                return type;
            }

            public int getRecomId() {
                return recomId;
            }

            public int getId() {
                return id;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public int getBookId() {
                return bookId;
            }

            public String getTitle() {
                return title;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }
    }

    public static class _$3Bean {
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * ListBeanX holds much the same book fields as BookInfo but calls them bookName and
         * bookCover where BookInfo uses name and imageUrl, so copying from one to the other must
         * map those fields by hand.
         */
        public static class ListBeanX {
            private int bookId;
            private String bookName;
            private String bookCover;
            private String copyrightName;
            private String author;
            private int source;
            private String tips;
            private int chapterCount;
            private String classifyTag;
            private String scoreReaders;
            private String unit;
            private String bottomColour;
            private String bottomText;
            private int id;
            private int recomId;
            /**
             * firstChapterId is a String, unlike the int ids around it, so it must be parsed
             * before any numeric use and may be null.
             */
            private String firstChapterId;
            private String iconUrl;

            public int getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookCover() {
                return bookCover;
            }

            public String getCopyrightName() {
                return copyrightName;
            }

            public String getAuthor() {
                return author;
            }

            public int getSource() {
                return source;
            }

            public String getTips() {
                return tips;
            }

            public int getChapterCount() {
                return chapterCount;
            }

            public String getClassifyTag() {
                return classifyTag;
            }

            public String getScoreReaders() {
                return scoreReaders;
            }

            public String getUnit() {
                return unit;
            }

            public String getBottomColour() {
                return bottomColour;
            }

            public String getBottomText() {
                return bottomText;
            }

            public int getId() {
                return id;
            }

            public int getRecomId() {
                return recomId;
            }

            public String getFirstChapterId() {
                return firstChapterId;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }
    }

    public static class _$5Bean {
        private List<ListBeanXXX> list;

        public List<ListBeanXXX> getList() {
            return list;
        }

        /**
         * type and style are bare int codes; this class gives them no meaning and accepts any
         * value the answer carries.
         */
        public static class ListBeanXXX {
            private int type;
            private int style;
            private int bookId;
            private int id;

            public int getType() {
                return type;
            }

            public int getStyle() {
                return style;
            }

            public int getBookId() {
                return bookId;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class _$6Bean {
        private List<ListBeanXXXX> list;

        public List<ListBeanXXXX> getList() {
            return list;
        }

        /**
         * A guide entry holds only a book id and an icon URL, so any other book details must come
         * from elsewhere.
         */
        public static class ListBeanXXXX {
            private int bookId;
            private String iconUrl;

            public int getBookId() {
                return bookId;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }
    }
}
