/*
 * Loads drawables by resource id, or bitmaps by URL, on a three-thread daemon pool and sets the
 * result on the ImageView from the UI thread via YYHandler. Each request first writes a key into
 * the view's image_loader_request tag. A result is applied only if the tag still holds that key,
 * so a view reused for another image, or cleared with an empty URL, ignores late results. URL
 * bitmaps, optionally with rounded corners, are kept in an in-memory LRU cache keyed by URL and
 * corner radius in pixels.
 */
package com.evveza.adreader.util.http;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.evveza.adreader.R;
import com.evveza.common.YYHandler;
import com.evveza.common.YYLog;
import com.evveza.common.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：在后台线程下载或读取图片，回到主线程设置到 ImageView，可加圆角
 */
public class ImageLoader {
    private static final String TAG = "ImageLoader";
    /**
     * Daemon threads do not keep the process alive; at most three loads run at once and the rest
     * wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "yy-image");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * The limit is in bytes, since sizeOf returns each bitmap's byte count, so about 8 MiB of
     * decoded pixels; the least recently used entries are evicted first.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static void load(Context context, int resId, ImageView imageView) {
        loadResource(context, resId, imageView);
    }

    public static void loadDrawable(Activity activity, int resId, ImageView imageView) {
        loadResource(activity, resId, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadUrl(imageView, url, 0);
    }

    public static void loadImage(ImageView imageView, String url) {
        loadUrl(imageView, url, 0);
    }

    public static void loadImage(ImageView imageView, String url, int radiusDp) {
        loadUrl(imageView, url, radiusDp);
    }

    public static void loadRoundImage(ImageView imageView, String url, int radiusDp) {
        loadUrl(imageView, url, radiusDp);
    }

    public static void loadCover(ImageView imageView, String url, int radiusDp) {
        loadUrl(imageView, url, radiusDp);
    }

    private static void loadResource(Context context, int resId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The background task uses the application context, so it holds no Activity; a null
        // context falls back to Util.getApp().
        Context appContext = (context != null ? context : Util.getApp()).getApplicationContext();
        Integer request = resId;
        imageView.setTag(R.id.image_loader_request, request);
        EXECUTOR.execute(() -> {
            Drawable drawable = ContextCompat.getDrawable(appContext, resId);
            YYHandler.getInstance().runOnUi(() -> {
                // Compared with equals, not identity, because the tag holds a boxed Integer.
                if (request.equals(imageView.getTag(R.id.image_loader_request))) {
                    imageView.setImageDrawable(drawable);
                }
            });
        });
    }

    private static void loadUrl(ImageView imageView, String url, int radiusDp) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // 没有地址时保留当前图片，只取消之前的请求
            imageView.setTag(R.id.image_loader_request, null);
            return;
        }
        int radiusPx = radiusDp > 0 ? Util.Size.dp2px(radiusDp) : 0;
        // Rounded and square versions of one URL are cached apart; if dp2px gives 16 for the
        // radius, the key is the URL plus "#16", and with no radius it ends in "#0".
        String key = url + "#" + radiusPx;
        imageView.setTag(R.id.image_loader_request, key);
        Bitmap cached = CACHE.get(key);
        if (cached != null) {
            // A cache hit is set at once on the calling thread, with no pool task.
            imageView.setImageBitmap(cached);
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap != null && radiusPx > 0) {
                bitmap = roundCorners(bitmap, radiusPx);
            }
            // A failed download leaves the view as it was and caches nothing, so the next call
            // tries again.
            if (bitmap == null) {
                return;
            }
            // The cache is filled even if the view has moved on, so another view asking for the
            // same key gets the bitmap directly.
            CACHE.put(key, bitmap);
            Bitmap result = bitmap;
            YYHandler.getInstance().runOnUi(() -> {
                if (key.equals(imageView.getTag(R.id.image_loader_request))) {
                    imageView.setImageBitmap(result);
                }
            });
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(15_000);
            // Any status other than 200 counts as a failure; decodeStream also gives null for data
            // that is not an image.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            YYLog.logE(TAG, "load failed: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                // Disconnect runs on every path, including early returns and errors.
                connection.disconnect();
            }
        }
    }

    private static Bitmap roundCorners(Bitmap source, int radiusPx) {
        // ARGB_8888 keeps the corners outside the rounded rectangle transparent; the clamped
        // shader paints the source at the same size, so only the corners change.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radiusPx, radiusPx, paint);
        return output;
    }
}
