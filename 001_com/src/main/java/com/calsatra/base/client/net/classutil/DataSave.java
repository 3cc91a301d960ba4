package com.calsatra.base.client.net.classutil;

import android.app.Application;

import com.calsatra.base.base.ApplicationContext;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The framework's shared state: the bean container, the application, and the class list its
 * managers read their annotations from.
 */
public class DataSave {

    public static ApplicationContext context;

    public static Application app;

    private static final Map<Class<?>, Set<Class<?>>> classLists = new HashMap<>();

    /**
     * The classes of the app. On a device they come from the APK's dex, as ApplicationContext
     * reads it. Where that finds nothing (a JVM host), they come through ClassTool from the
     * directory or jar that cls was loaded from. That place is read off the URL of cls's class
     * file, because under Robolectric cls's code source has no location. The managers each ask
     * for the same list at start-up, so it is read once for each cls.
     */
    public static synchronized Set<Class<?>> initClassList(Class<?> cls) {
        Set<Class<?>> classes = classLists.get(cls);
        if (classes != null) {
            return classes;
        }
        classes = new LinkedHashSet<>();
        DexFile dex = null;
        try {
            dex = new DexFile(app.getPackageResourcePath());
            Enumeration<String> entries = dex.entries();
            while (entries.hasMoreElements()) {
                Class<?> c = dex.loadClass(entries.nextElement(), cls.getClassLoader());
                if (c != null) {
                    classes.add(c);
                }
            }
        } catch (Throwable e) {
            System.out.println("dex 扫描无结果：" + e);
        } finally {
            if (dex != null) {
                try {
                    dex.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (classes.isEmpty()) {
            try {
                String name = cls.getName().replace('.', '/') + ".class";
                URL url = cls.getClassLoader().getResource(name);
                if ("jar".equals(url.getProtocol())) {
                    // "file:/d/app.jar!/com/a/B.class"
                    classes.addAll(ClassTool.getClassNameByJar(url.getPath(), "", cls.getClassLoader()));
                } else {
                    String path = new File(url.toURI()).getPath();
                    File root = new File(path.substring(0, path.length() - name.length()));
                    classes.addAll(ClassTool.getClassNameByFile(root, new ArrayList<Class<?>>(), ""));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        classLists.put(cls, classes);
        return classes;
    }
}
