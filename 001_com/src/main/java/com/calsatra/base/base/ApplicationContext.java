/*
 * Keeps a simple bean registry keyed by simple class name. init scans the given dex file paths for
 * classes whose modifiers are exactly public and that carry @Component, and creates each one with
 * its no-argument constructor. If that scan leaves the registry empty, it falls back to the
 * classes listed by DataSave.initClassList. Once every bean exists, each @Autowired field is
 * filled with the bean registered under the field type's simple name. The constructor publishes
 * this instance as DataSave.context, which other classes read. Beans can also be added with
 * putBean, removed, and finishing Activities pruned.
 */
package com.calsatra.base.base;

import android.app.Activity;

import cn.hutool.core.util.ReflectUtil;

import com.calsatra.base.client.net.classutil.DataSave;

import dalvik.system.DexFile;
import dalvik.system.PathClassLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ApplicationContext {

    /**
     * Insertion order is kept, so the injection pass and getBeanDefinitionNames follow
     * registration order; two classes with the same simple name share one key and the later one
     * replaces the earlier.
     */
    private LinkedHashMap<String, Object> hashMap;

    public ApplicationContext() {

        // Constructing another context replaces the shared reference, so code reading
        // DataSave.context afterwards sees the newest instance.
        DataSave.context = this;
        hashMap = new LinkedHashMap<>();
    }

    public LinkedHashMap<String, Object> getHashMap() {
        return hashMap;
    }

    /**
     * Each argument is opened as a dex file path; an exception while opening one path lands in the
     * outer catch and skips the remaining paths, though the fallback and injection below still
     * run.
     */
    public void init(String... packages) {
        try {
            // If the context loader is not a PathClassLoader, the cast throws, the dex scan is
            // skipped, and the empty registry triggers the fallback.
            PathClassLoader classLoader = (PathClassLoader) Thread.currentThread().getContextClassLoader();

            for (String p : packages) {
                DexFile dex = new DexFile(p);
                try {
                Enumeration<String> entries = dex.entries();

                while (entries.hasMoreElements()) {
                    String className = entries.nextElement();// 获取类的完整名称 包名+类名

                    // Catching per class lets one class that fails to load or construct be skipped
                    // without stopping the rest of the scan.
                    try {
                        Class<?> bean = dex.loadClass(className, classLoader);
                        // The modifier flags must equal exactly Modifier.PUBLIC, so public classes
                        // that are also final or abstract are skipped.
                        if (bean != null && bean.getModifiers() == Modifier.PUBLIC) {//确定是public权限的类
                            if (bean.isAnnotationPresent(Component.class)) {
                                System.out.println("加载： name=" + bean.getSimpleName() + "   class=" + bean.getName());
                                Object newInstance = bean.newInstance();
                                hashMap.put(bean.getSimpleName(), newInstance);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                } finally {
                    dex.close();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // Where the dex scan finds nothing (a JVM host), the classes come from ClassTool.
            if (hashMap.isEmpty()) {
                for (Class<?> bean : DataSave.initClassList(ApplicationContext.class)) {
                    if (bean.getModifiers() == Modifier.PUBLIC && bean.isAnnotationPresent(Component.class)) {
                        hashMap.put(bean.getSimpleName(), bean.newInstance());
                    }
                }
            }
            // Injection runs only after every bean exists, so the order beans were created in does
            // not matter; the true flag also includes superclass fields.
            for (Map.Entry<String, Object> s : hashMap.entrySet()) {
                Object value = s.getValue();
                System.out.println("初始化：" + value);
                Field[] fieldsDirectly = ReflectUtil.getFieldsDirectly(value.getClass(), true);
                for (Field field : fieldsDirectly) {
                    if (field.isAnnotationPresent(Autowired.class)) {
                        field.setAccessible(true);
                        System.out.println("name=" + field.getName() + " 对象名" + hashMap.get(field.getType().getSimpleName()));
                        // When no bean matches the type's simple name, the field is set to null,
                        // overwriting any value the constructor gave it.
                        field.set(value, hashMap.get(field.getType().getSimpleName()));

                    }
                }
            }

            System.out.println("木鬼： 初始化完毕");
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Lookup is by simple name only, so a bean of another class with the same simple name comes
     * back and fails with a ClassCastException where the caller uses it.
     */
    public <T> T getBean(Class<T> type) {

        return (T) getBean(type.getSimpleName());
    }

    public <T> T getBean(String type) {

        return (T) hashMap.get(type);
    }

    /**
     * Removing any bean also prunes finishing Activities from the registry.
     */
    public void removeBean(String name) {

        hashMap.remove(name);
        clearActivity();
    }

    public void removeBean(Object object) {

        removeBean(object.getClass().getSimpleName());
    }

    public void putBean(Object val) {


        try {
            if (getBean(val.getClass()) == null) {
                hashMap.put(val.getClass().getSimpleName(), val);
            }
            Field[] field = val.getClass().getDeclaredFields();
            for (Field f : field) {
                if (f.isAnnotationPresent(Autowired.class)) {
                    f.setAccessible(true);
                    System.out.println("初始化对象： name=" + f.getName() + " 对象名" + f.getType().getSimpleName());
                    Object o = getBean(f.getType().getSimpleName());
                    if (o != null) {
                        f.set(val, o);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public String[] getBeanDefinitionNames() {
        Set<String> strings = hashMap.keySet();
        String[] sstring = new String[0];
        return strings.toArray(sstring);
    }

    /**
     * Throws NullPointerException when no bean is registered under the name.
     */
    public Class<?> getType(String name) {

        return hashMap.get(name).getClass();
    }

    public void clearActivity() {

        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // map.
        Iterator<Map.Entry<String, Object>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> next = iterator.next();
            if (next.getValue() instanceof Activity) {
                Activity value = (Activity) next.getValue();
                if (value.isFinishing() || value.isFinishing()) {
                    iterator.remove();
                }
            }

        }
    }

}
