/*
 * One-item response: data carries four integer ids, two names, the content text and an integer
 * hasContent.
 */
package com.ralsazo.ddyizhuan.story.bean;

public class BookChapterData extends BookBaseData {

    public ChapterBean data;

    public static class ChapterBean {
        public int id;
        public int cid;
        public int nid;
        public int pid;
        public String cname;
        public String name;
        public String content;
        public int hasContent;
    }
}
