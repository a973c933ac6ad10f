/*
 * Stand-in for the city picker library's city entry (the library is not served by the registries
 * reached here).
 */
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
