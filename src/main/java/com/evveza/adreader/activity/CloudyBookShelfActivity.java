/*
 * Shows the cloud shelf's book names in a plain ListView. onCreate builds the list and an adapter
 * over the names field, then requests the shelf; the answer is parsed into QueryCloudyShelfBean
 * and its book names replace the list's contents.
 */
package com.evveza.adreader.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.evveza.adreader.activity.base.BaseActivity;
import com.evveza.adreader.bean.cloudyShelf.QueryCloudyShelfBean;
import com.evveza.adreader.service.api.CloudyBookShelfApi;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 云书架：列出云端书架上的书
 */
public class CloudyBookShelfActivity extends BaseActivity {
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        setContentView(listView);
        CloudyBookShelfApi.instance().getPullCloudyShelf(new ApiListener() {
            @Override
            public void onResponse(ApiResponse response) {
                // Only code 0 is parsed. Any other code, a null parse result or a missing list
                // leaves the screen as it is, and so does an answer that arrives after the
                // activity has begun finishing.
                QueryCloudyShelfBean shelfBean = response.getCode() == 0
                        ? CommonUtils.fromJson(response.getData(), QueryCloudyShelfBean.class) : null;
                if (shelfBean == null || shelfBean.getList() == null || isFinishing()) {
                    return;
                }
                // The adapter wraps names itself, so clearing and refilling the list and then
                // notifying redraws the rows.
                names.clear();
                for (QueryCloudyShelfBean.ListBean book : shelfBean.getList()) {
                    names.add(book.getBookName());
                }
                adapter.notifyDataSetChanged();
            }

            // Failures are ignored and the list stays empty.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
