/*
 * Search response that does not extend BookBaseData: success is the boolean ok rather than an info
 * string, and it comes with a total count and a list of matched books.
 */
package com.ralsazo.ddyizhuan.story.bean;

import java.util.List;

public class BookSearchData {

    public boolean ok;
    public int total;
    public List<BookSearchBean> books;

    public static class BookSearchBean {
        public String _id;
        public String cat;
        public String site;
        public String title;
        public String author;
        public String shortIntro;
        public String cover;
        public int latelyFollower;
        public int wordCount;
        public boolean hasCp;
        public String lastChapter;
        public String aliases;

        public static class Highlight {
            public List<String> author;
        }
    }
}
