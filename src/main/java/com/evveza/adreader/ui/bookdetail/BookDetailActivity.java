/*
 * Trampoline activity with no layout of its own. launch puts the link and trace into extras.
 * onCreate takes the link's last path segment and, when it is all digits, opens the reader with
 * that number as the book id and passes the trace along. The activity finishes itself in every
 * case, so it never stays on the back stack.
 */
package com.evveza.adreader.ui.bookdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.activity.base.BaseActivity;

/**
 * 书籍详情入口：详情链接 evveza://bookStore/bookDetail/书籍ID 打开该书的阅读页。
 */
public class BookDetailActivity extends BaseActivity {

    public static void launch(Context context, String url, String trace) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("trace", trace);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // A null url skips parsing; for example, a link ending in /bookDetail/123 gives "123",
        // while one ending in /bookDetail/abc fails the digit check and only finishes.
        String bookId = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (!TextUtils.isEmpty(bookId) && TextUtils.isDigitsOnly(bookId)) {
            Intent intent = new Intent(this, ReadActivity.class);
            intent.putExtra("keyBookId", Integer.parseInt(bookId));
            intent.putExtra("keyIsTmpBookTrace", getIntent().getStringExtra("trace"));
            startActivity(intent);
        }
        finish();
    }
}
