package com.evveza.adreader.ui.main.rankList.newversion.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The ranks of a rank page, handed to it in its arguments.
 */
public class TopListBean implements Serializable {
    public String displayName;
    public List<RankNavListBean> rankNavList;
}
