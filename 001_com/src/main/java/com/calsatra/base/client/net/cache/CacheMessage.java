/*
 * Keeps a registry of CacheModel beans found among scanned classes that carry the Cache
 * annotation, keyed by the decimal text of each annotation's hashCode. init(Object) must run
 * first, because it builds the static map that every instance shares. Until then, is, del, get and
 * add throw NullPointerException. Each bean comes from the application context held by DataSave.
 */
package com.calsatra.base.client.net.cache;

import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.base.Cache;
import com.calsatra.base.client.net.base.ManagerInterface;
import com.calsatra.base.client.net.classutil.DataSave;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@Component
public class CacheMessage  implements ManagerInterface<String, CacheModel> {
    /**
     * Static, so an init on any instance replaces the map that every instance reads.
     */
    private static HashMap<String, CacheModel> map;
    private ApplicationContext applicationContext=null;

    public void init() {
        // The old map is emptied before it is replaced, so entry sets handed out earlier see no
        // entries afterwards.
        clear();
        map = new HashMap<>();
    }
    public Set<Map.Entry<String, CacheModel>> entrySet(){
        // Returns a live view of the current map, and throws NullPointerException before init.
        return map.entrySet();
    }

    @Override
    public boolean init(Object o) {
        // The argument must be a Class, or the cast throws ClassCastException.
        Class cls= (Class) o;
        init();
        applicationContext = DataSave.context;
        for (Iterator iterator = DataSave.initClassList(cls).iterator(); iterator.hasNext(); ) {
            Class value = (Class) iterator.next();
            if (value.isAnnotationPresent(Cache.class)) {
                //获取注解内容
                Cache a = (Cache) value.getAnnotation(Cache.class);
                // Equal annotations give equal hashCodes and so the same key, which means a later
                // class replaces the earlier bean.
                map.put(a.hashCode() + "", (CacheModel) applicationContext.getBean(value));
            }
        }
        return false;
    }

    @Override
    public boolean clear() {
        if (map != null) {
            map.clear();
        }
        return true;
    }


    @Override
    public boolean is(String id) {
        if (map == null) {
            throw new NullPointerException("please run init");
        }
        // Returns false for unknown ids and for ids mapped to null.
        return !map.isEmpty() && map.get(id) != null;
    }

    @Override
    public CacheModel del(String key) {
        if (map == null) {
            throw new NullPointerException("please run init");
        }
        return map.remove(key);
    }

    @Override
    public CacheModel get(String key) {
        if (map == null) {
            throw new NullPointerException("please run init");
        }
        return map.get(key);
    }

    @Override
    public boolean add(String key, CacheModel value) {
        if (map == null) {
            throw new NullPointerException("please run init");
        }
        return true;
    }


    @Override
    public boolean isInit() {
        return false;
    }
}
