/*
 * The static start() puts the entry type into the intent under KEY_TYPE, while onCreate shows a
 * fixed layout and finishes on the back view without reading the type.
 */
package com.evveza.adreader.ui.teenager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.base.BaseActivity;

/**
 * 青少年模式页：由青少年模式弹窗打开，type 为入口
 */
public class TeenagerActivity extends BaseActivity {
    public static final String KEY_TYPE = "type";

    /**
     * The intent has no new-task flag, so context should be an Activity.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TeenagerActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teenager);
        findViewById(R.id.teenager_back).setOnClickListener(v -> finish());
    }
}
