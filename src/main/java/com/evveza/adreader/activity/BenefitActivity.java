/*
 * Benefit page, opened with an entry's key in its Intent extras; it shows its layout and closes on
 * the back button.
 */
package com.evveza.adreader.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.base.BaseActivity;

/**
 * 福利页：由入口的统计 key 打开
 */
public class BenefitActivity extends BaseActivity {
    public static final String KEY = "key";

    /**
     * Does nothing for a null activity; the key is passed under KEY.
     */
    public static void startBenefitActivity(Activity activity, String key) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BenefitActivity.class);
        intent.putExtra(KEY, key);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefit);
        findViewById(R.id.benefit_back).setOnClickListener(v -> finish());
    }
}
