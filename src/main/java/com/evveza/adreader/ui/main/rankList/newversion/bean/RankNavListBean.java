package com.evveza.adreader.ui.main.rankList.newversion.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One rank in the left list, with its filter tags.
 */
public class RankNavListBean implements Serializable {
    public Integer id;
    public String displayName;
    public List<TagNavListBean> tagNavList;
    private boolean choice;

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
