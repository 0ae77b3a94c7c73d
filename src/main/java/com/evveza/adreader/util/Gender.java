/*
 * Three fixed preferences, each carrying a lowercase string that getName returns unchanged.
 */
package com.evveza.adreader.util;

/**
 * 用户性别偏好，name 是存储里的取值。
 */
public enum Gender {
    UNKNOWN("unknown"),
    GIRL("girl"),
    BOY("boy");

    private final String name;

    Gender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
