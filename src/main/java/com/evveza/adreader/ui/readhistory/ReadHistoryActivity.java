/*
 * Hosts a ReadHistoryFragment directly in the content root, passing on the intent's trace extra,
 * and lets that fragment consume back presses before the default handling.
 */
package com.evveza.adreader.ui.readhistory;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evveza.adreader.activity.base.BaseActivity;
import com.evveza.adreader.ui.readhistory.fragment.ReadHistoryFragment;

/**
 * 阅读历史页（独立页面），内容同书架的阅读历史标签
 */
public class ReadHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ReadHistoryFragment.newInstance(getIntent().getStringExtra("trace")))
                    .commit();
        }
    }

    /**
     * 返回键先交给历史页（退出编辑状态）
     */
    @Override
    public void onBackPressed() {
        Fragment page = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // findFragmentById returns null before the add commits, and then the default back handling
        // runs.
        if (page instanceof ReadHistoryFragment && ((ReadHistoryFragment) page).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
