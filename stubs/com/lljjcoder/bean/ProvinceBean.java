/*
 * Stand-in for the city picker library's province entry (the library is not served by the registries
 * reached here).
 */
package com.lljjcoder.bean;

public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
