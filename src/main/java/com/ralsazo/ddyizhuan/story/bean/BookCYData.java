/*
 * Book-list response: data holds one page of books with its page number and a next-page flag, and
 * each book is Serializable so it can be put into a Bundle.
 */
package com.ralsazo.ddyizhuan.story.bean;

import java.io.Serializable;
import java.util.List;

public class BookCYData extends BookBaseData {

    public BookRankBean data;

    public static class BookRankBean {
        public List<BookBean> BookList;
        public boolean HasNext;
        public int Page;

        public static class BookBean implements Serializable {
            public String CName;
            public String Desc;
            public int Id;
            public String Img;
            public String Score;
            public String Name;
            public String Author;
        }
    }
}
