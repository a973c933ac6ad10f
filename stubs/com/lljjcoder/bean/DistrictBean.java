/*
 * Stand-in for the city picker library's district entry (the library is not served by the registries
 * reached here).
 */
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
