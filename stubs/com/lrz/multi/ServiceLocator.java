package com.lrz.multi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the com.lrz.multi config library (JitPack only). getService(X.class) returns the
 * one instance of the app's stored implementation of the config interface X, the class named
 * X + "Impl" in X's package (for example CollectionConfig → CollectionConfigImpl).
 */
public enum ServiceLocator {
    INSTANCE;

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz) {
        return (T) services.computeIfAbsent(clazz, c -> {
            try {
                return Class.forName(c.getName() + "Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no stored implementation for " + c.getName(), e);
            }
        });
    }
}
