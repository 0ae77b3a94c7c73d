package com.evveza.adreader.ui.readhistory;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evveza.adreader.activity.base.BaseActivity;
import com.evveza.adreader.ui.readhistory.fragment.ReadHistoryFragment;

/**
 * 阅读历史页（独立页面），内容同书架的阅读历史标签
 */
public class ReadHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ReadHistoryFragment.newInstance(getIntent().getStringExtra("trace")))
                    .commit();
        }
    }
}
