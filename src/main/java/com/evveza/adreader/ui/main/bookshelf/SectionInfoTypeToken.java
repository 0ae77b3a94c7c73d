/*
 * Gson type token for SectionInfoBean, used by SectionInfoListener to parse the section JSON; the
 * listener field is only stored.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.google.gson.reflect.TypeToken;

import section.SectionInfoBean;

class SectionInfoTypeToken extends TypeToken<SectionInfoBean> {
    final SectionInfoListener listener;

    SectionInfoTypeToken(SectionInfoListener listener) {
        this.listener = listener;
    }
}
