package com.lrz.multi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the com.lrz.multi config library (JitPack only): getService(X.class) returns an
 * implementation of the config interface X whose getters and setters are stored in
 * SharedPreferences (file "multi_" + X's simple name), each value as JSON.
 * A getter is getName()/isName(), a setter setName(v)/saveName(v) of the same Name.
 */
public enum ServiceLocator {
    INSTANCE;

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz) {
        Application app = currentApplication();
        if (app == null) {
            return null;
        }
        return (T) services.computeIfAbsent(clazz, c -> create(app, c));
    }

    private Object create(Context context, Class<?> clazz) {
        SharedPreferences prefs = context.getSharedPreferences("multi_" + clazz.getSimpleName(), Context.MODE_PRIVATE);
        return Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (proxy, method, args) -> {
            String name = method.getName();
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            if (args != null && args.length == 1 && (name.startsWith("set") || name.startsWith("save"))) {
                prefs.edit().putString(key(name), gson.toJson(args[0])).apply();
                return null;
            }
            String json = prefs.getString(key(name), null);
            Type type = method.getGenericReturnType();
            if (json == null) {
                return defaultValue(method);
            }
            return gson.fromJson(json, type);
        });
    }

    private static String key(String methodName) {
        for (String prefix : new String[]{"get", "is", "set", "save"}) {
            if (methodName.startsWith(prefix)) {
                return methodName.substring(prefix.length());
            }
        }
        return methodName;
    }

    private static Object defaultValue(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        return null;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
