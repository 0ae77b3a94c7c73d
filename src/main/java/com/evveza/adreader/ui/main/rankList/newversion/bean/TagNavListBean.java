package com.evveza.adreader.ui.main.rankList.newversion.bean;

import java.io.Serializable;

/**
 * One filter tag of a rank: the nav type and value sent with the rank page request.
 */
public class TagNavListBean implements Serializable {
    public int type;
    public String value;
    public String displayName;
    private boolean choice;

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
