/*
 * Keeps a registry of ListenerModel beans found among scanned classes that carry the Listener
 * annotation, keyed by the decimal text of each annotation's hashCode. init(Object) must run
 * first, because it builds the static map that every instance shares. Until then, is, del, get and
 * add throw NullPointerException. Each match is logged to standard output, and each bean is
 * fetched from the application context that DataSave holds.
 */
package com.calsatra.base.client.net.listener;

import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.base.Listener;
import com.calsatra.base.client.net.base.ManagerInterface;
import com.calsatra.base.client.net.classutil.DataSave;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@Component
public class ListenerManager  implements ManagerInterface<String, ListenerModel> {
    /**
     * Static, so an init on any instance replaces the map seen by all instances.
     */
    private static HashMap<String, ListenerModel> map;
    private ApplicationContext applicationContext=null;

    public void init() {
        // The old map is emptied before it is replaced, so entry sets handed out earlier see no
        // entries afterwards.
        clear();
        map = new HashMap<>();
    }
    public Set<Map.Entry<String, ListenerModel>> entrySet(){
        // Returns a live view of the current map, and throws NullPointerException if init has not
        // run.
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
            if (value.isAnnotationPresent(Listener.class)) {
                System.out.println("监听器："+value.getName());
                //获取注解内容
                Listener a = (Listener) value.getAnnotation(Listener.class);
                // Two classes with equal Listener annotations share a key, and the one registered
                // later replaces the earlier bean.
                map.put(a.hashCode() + "", (ListenerModel) applicationContext.getBean(value));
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
    public ListenerModel del(String key) {
        if (map == null) {
            throw new NullPointerException("please run init");
        }
        return map.remove(key);
    }

    @Override
    public ListenerModel get(String key) {
        if (map == null) {
            throw new NullPointerException("please run init");
        }
        return map.get(key);
    }

    @Override
    public boolean add(String key, ListenerModel value) {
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
