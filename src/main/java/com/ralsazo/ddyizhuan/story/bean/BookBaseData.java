/*
 * Shared response envelope; ok() is true only when info equals "success".
 */
package com.ralsazo.ddyizhuan.story.bean;

public class BookBaseData {

    public String info;
    public int status;

    public boolean ok(){
        return "success".equals(info);
    }
}
