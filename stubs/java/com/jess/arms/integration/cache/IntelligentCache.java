/* Stand-in for MVPArms (com.jess.arms): the extras cache; keys made by getKeyOfKeep are kept for the app's lifetime. */
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mMap = new HashMap<>();

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override
    public synchronized V get(String key) {
        return mMap.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        return mMap.put(key, value);
    }
}
