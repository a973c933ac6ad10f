/*
 * Catalog response for one book: data gives its id and name plus named groups, each listing
 * Catalog entries with an id, a name and an integer hasContent.
 */
package com.ralsazo.ddyizhuan.story.bean;

import java.util.List;

public class BookCatalogData extends BookBaseData {

    public BookCatalogBean data;

    public static class BookCatalogBean {
        public int id;
        public String name;
        public List<BookCatalog> list;

        public static class BookCatalog {
            public String name;
            public List<Catalog> list;

            public static class Catalog{
                public int hasContent;
                public int id;
                public String name;
            }
        }
    }
}
