/*
 * Detail response for one book: data holds its ids, category, cover, names, last-update text,
 * first and last chapter ids, description and status, plus two lists of related books and a vote
 * summary. Both related-book types keep Score as a double, while BookCYData's BookBean keeps Score
 * as a String, so values cannot be copied between them without conversion.
 */
package com.ralsazo.ddyizhuan.story.bean;

import java.util.List;

public class BookDetailsData extends BookBaseData {

    public BookDetailsBean data;

    public static class BookDetailsBean {
        public int Id;
        public int CId;
        public String CName;
        public String Img;
        public String Name;
        public String Author;
        public String LastTime;
        public String LastChapter;
        public int LastChapterId;
        public int FirstChapterId;
        public String Desc;
        public String BookStatus;
        public List<SameCategoryBook> SameCategoryBooks;
        public List<SameAuthorBook> SameUserBooks;
        public BookVoteBean BookVote;

        public static class SameCategoryBook {
            public int Id;
            public String Img;
            public String Name;
            public double Score;
        }

        public static class SameAuthorBook {
            public int Id;
            public String Img;
            public String Name;
            public String Author;
            public String LastChapter;
            public int LastChapterId;
            public double Score;
        }

        /**
         * TotalScore and VoterCount are integers, while Score is a double.
         */
        public static class BookVoteBean {
            public int BookId;
            public int TotalScore;
            public double Score;
            public int VoterCount;
        }
    }
}
