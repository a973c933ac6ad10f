/*
 * Serializable subset of a book: id, category name, image, name.
 */
package com.ralsazo.ddyizhuan.story.bean;

import java.io.Serializable;

public class BookRackBean implements Serializable {

    public int Id;
    public String CName;
    public String Img;
    public String Name;
}
