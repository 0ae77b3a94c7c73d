/*
 * Pairs an int activity id with its name in two public, mutable fields.
 */
package com.evveza.adreader.bean.recommend;

public class ActBean {
    public int actId;
    public String actName;
}
