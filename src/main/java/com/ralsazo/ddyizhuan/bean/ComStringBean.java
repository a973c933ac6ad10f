/*
 * Holds one public name string and nothing else.
 */
package com.ralsazo.ddyizhuan.bean;

public class ComStringBean {
    public String name;
}
