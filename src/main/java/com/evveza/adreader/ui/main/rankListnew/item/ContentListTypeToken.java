/*
 * Supplies Gson with the full generic type List<RankBookItem>, so a JSON array parses into typed
 * rank book items.
 */
package com.evveza.adreader.ui.main.rankListnew.item;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import rankdata.RankBookData;

/**
 * 用来反序列化列表的类型
 */
class ContentListTypeToken extends TypeToken<List<RankBookData.RankBookItem>> {
    final PageResponseListener listener;

    ContentListTypeToken(PageResponseListener listener) {
        this.listener = listener;
    }
}
