/*
 * Keeps a registry of FilterModel beans found among scanned classes that carry the Filter
 * annotation, keyed by the decimal text of each annotation's hashCode. init(Object) must run
 * first, because it builds the static map shared by all instances. Until then, is, del, get and
 * add throw NullPointerException. Each match is logged to standard output, and each bean comes
 * from the application context held by DataSave.
 */
package com.calsatra.base.client.net.filter;

import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.base.Filter;
import com.calsatra.base.client.net.base.ManagerInterface;
import com.calsatra.base.client.net.classutil.DataSave;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@Component
public class FilterManager implements ManagerInterface<String, FilterModel> {
    /**
     * Static, so an init on any instance replaces the map that every instance uses.
     */
    private static HashMap<String, FilterModel> map;
    private ApplicationContext applicationContext=null;

    public void init() {
        // The old map is emptied before it is replaced, so entry sets obtained earlier become
        // empty.
        clear();
        map = new HashMap<>();
    }
    public Set<Map.Entry<String, FilterModel>> entrySet(){
        // Returns a live view of the map, and throws NullPointerException before init.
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
            if (value.isAnnotationPresent(Filter.class)) {
                System.out.println("过滤器："+value.getName());
                //获取注解内容
                Filter a = (Filter) value.getAnnotation(Filter.class);
                // Equal Filter annotations give the same key, so a later class replaces the bean
                // stored for an earlier one.
                map.put(a.hashCode() + "", (FilterModel) applicationContext.getBean(value));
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
    public FilterModel del(String key) {
        if (map == null) {
            throw new NullPointerException("please run init");
        }
        return map.remove(key);
    }

    @Override
    public FilterModel get(String key) {
        if (map == null) {
            throw new NullPointerException("please run init");
        }
        return map.get(key);
    }

    @Override
    public boolean add(String key, FilterModel value) {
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
