/*
 * Scans the public Downloads directory once in onCreate. It fills a parallel list of entities and
 * of display names, then shows the names in a multiple-choice list. On import it collects the
 * checked rows and returns them with RESULT_OK. The back control finishes with no result.
 */
package com.evveza.adreader.ui.localTxt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择要导入的本地 TXT 文件：列出下载目录中的 .txt 文件，多选后返回
 * "list"（LocalFileEntity 列表）与 "page"（所在页）。
 */
public class LocalTxtActivity extends BaseActivity {
    private final ArrayList<LocalFileEntity> files = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_txt);
        listView = findViewById(R.id.local_txt_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setEmptyView(findViewById(R.id.local_txt_empty));

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The filter lowercases names, so "Book.TXT" matches too; listFiles returns null when the
        // directory cannot be listed, which leaves the list empty.
        File[] list = dir.listFiles((d, name) -> name.toLowerCase().endsWith(".txt"));
        ArrayList<String> names = new ArrayList<>();
        if (list != null) {
            for (File file : list) {
                files.add(new LocalFileEntity(file.getAbsolutePath(), file.getName(), file.lastModified()));
                names.add(file.getName());
            }
        }
        // Names and entities are added in the same loop, so list position i matches files.get(i),
        // which onImportClick relies on.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        findViewById(R.id.local_txt_import).setOnClickListener(this::onImportClick);
        findViewById(R.id.local_txt_back).setOnClickListener(v -> finish());
    }

    private void onImportClick(View view) {
        ArrayList<LocalFileEntity> chosen = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (listView.isItemChecked(i)) {
                chosen.add(files.get(i));
            }
        }
        // With nothing checked, the screen stays open and no result is set.
        if (chosen.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("list", chosen);
        // The page is sent as the string "1" on every import.
        data.putExtra("page", "1");
        setResult(RESULT_OK, data);
        finish();
    }
}
