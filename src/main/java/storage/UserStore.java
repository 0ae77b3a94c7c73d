/*
 * Caches the signed-in user in memory and saves it as JSON in a private preferences file. getUser
 * reloads from preferences whenever the application context differs from the one last read, and
 * saveUser updates the cache and the file together. Both methods are synchronized on the instance.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evveza.adreader.activity.EvveZaApplication;
import com.google.gson.Gson;

import account.UserInfo;

/**
 * Keeps the signed-in user in its own preferences file. getUser() reads it once per application
 * context; saveUser replaces it.
 */
public class UserStore {

    public static UserStore instance = new UserStore();

    private static final String PREFS_NAME = "user_store";
    private static final String KEY_USER = "user_info";

    private UserInfo user;
    // the application context the user was read from
    private Context loadedFrom;

    public synchronized UserInfo getUser() {
        Context context = EvveZaApplication.getContext();
        // Compared by reference; loadedFrom starts out null, so the first call loads.
        if (loadedFrom != context) {
            user = loadUser(context);
            loadedFrom = context;
        }
        return user;
    }

    public synchronized void saveUser(UserInfo userInfo) {
        user = userInfo;
        loadedFrom = EvveZaApplication.getContext();
        prefs(loadedFrom).edit()
                .putString(KEY_USER, userInfo == null ? "" : new Gson().toJson(userInfo))
                .apply();
    }

    public UserInfo loadUser(Context context) {
        String json = prefs(context).getString(KEY_USER, "");
        // A missing key and an empty string both give null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserInfo.class);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
