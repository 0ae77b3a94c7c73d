/*
 * Fragment that only stores command, url and pd_m_VideoAd in its arguments through newInstance; it
 * overrides no lifecycle method, so it shows no view.
 */
package com.evveza.adreader.ui.main.bookclassify;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 分类页：分类内容不在本工程中，只保留创建时传入的参数
 */
public class BookClassifyFragment extends Fragment {

    public static Fragment newInstance(String command, String url, boolean pd_m_VideoAd) {
        BookClassifyFragment fragment = new BookClassifyFragment();
        Bundle args = new Bundle();
        args.putString("command", command);
        args.putString("url", url);
        args.putBoolean("pd_m_VideoAd", pd_m_VideoAd);
        fragment.setArguments(args);
        return fragment;
    }
}
