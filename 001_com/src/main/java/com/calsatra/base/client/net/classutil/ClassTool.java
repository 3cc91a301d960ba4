/*
 * Finds and loads classes, either from a directory tree of compiled .class files or from the
 * entries of a jar file, and returns the Class objects. The directory scan takes each name from
 * the path after a "classes\" segment and loads it with Class.forName. The jar scans split a
 * "jar!/path" string, open the jar part and turn matching entry paths into dotted class names.
 * Classes that fail to load are printed and skipped, so each list holds only the classes that
 * loaded. Found names are also printed to standard output along the way.
 */
package com.calsatra.base.client.net.classutil;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ClassTool {
    /**
     * Recurses into subdirectories: each level builds its own list, and the caller merges the list
     * returned for the child.
     */
    public static List<Class<?>> getClassNameByFile(File file, List<Class<?>> class_list, String type) {
        List<Class<?>> myClassList = new ArrayList<>();
        File[] childFiles = file.listFiles();
        for (File childFile : childFiles) {
            if (childFile.isDirectory()) {
                myClassList.addAll(getClassNameByFile(childFile, myClassList, type));
            } else {
                // Converting to backslashes lets the "classes\" search below match paths built
                // with either separator.
                String children_path = childFile.getPath().replace('/', '\\');
                if (children_path.endsWith(".class")) {
                    // Relies on a "classes\" segment ('/' is turned into '\' above). For example,
                    // "out\classes\com\a\B.class" or "out/classes/com/a/B.class" gives "com.a.B".
                    String childFilePath = children_path.substring(children_path.indexOf("classes\\") + "classes\\".length(), children_path.lastIndexOf("."));
                    childFilePath = childFilePath.replace("\\", ".");

                    try {
                        System.out.println(childFilePath);
                        // Loads through the caller's class loader, and a ClassNotFoundException
                        // only prints a stack trace and skips that file.
                        myClassList.add(Class.forName(childFilePath));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return myClassList;
    }


    public static List<Class<?>> getClassNameByJar(String jarPath, String type) {
        List<Class<?>> myClassName = new ArrayList<Class<?>>();
        // For example, "file:/app/x.jar!/com/a" gives the jar part "/app/x.jar", cut from the
        // first slash, and the package part "com/a", with its leading slash dropped.
        String[] jarInfo = jarPath.split("!");
        String jarFilePath = jarInfo[0].substring(jarInfo[0].indexOf("/"));
        String packagePath = jarInfo[1].substring(1);
        // A package part that names one class file is trimmed to its directory, so "com/a/B.class"
        // becomes "com/a".
        if (packagePath.endsWith(".class"))
            packagePath = packagePath.substring(0, packagePath.lastIndexOf("/"));
        try {
            try (JarFile jarFile = new JarFile(jarFilePath)) {
            Enumeration<JarEntry> entrys = jarFile.entries();
            while (entrys.hasMoreElements()) {
                JarEntry jarEntry = entrys.nextElement();
                String entryName = jarEntry.getName();

                if (entryName.endsWith(".class")) {
                    System.out.println(entryName);
                    if (entryName.startsWith(packagePath)) {
                        // Replacing "/" with "." keeps the length, so the index taken from the
                        // unchanged entryName still marks ".class" and "com/a/B.class" becomes
                        // "com.a.B".
                        entryName = entryName.replace("/", ".").substring(0, entryName.lastIndexOf("."));
                        final String findString = "classes.";
                        int lastIndex = entryName.indexOf(findString);
                        // Drops everything up to and including a "classes." segment, so
                        // "x.classes.com.a.B" gives "com.a.B".
                        if (lastIndex > -1) {
                            entryName = entryName.substring(lastIndex + findString.length());
                        }
                        Class<?> tmpClass = null;
                        try {
                            System.out.println(entryName);
                            // Uses the thread's context class loader, unlike the overload that
                            // takes a loader.
                            tmpClass = Thread.currentThread().getContextClassLoader().loadClass(entryName);

                            myClassName.add(tmpClass);


                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            }
        } catch (Exception e) {
            // Any failure to open or read the jar is printed, and the classes found so far are
            // still returned.
            e.printStackTrace();
        }
        return myClassName;
    }

    /**
     * Entries are kept only if their path contains type, and the name starts at that match. For
     * example, type "com/calsatra" and "x/com/calsatra/Y.class" give "com.calsatra.Y".
     */
    public static List<Class<?>> getClassNameByJar(String jarPath, String type, ClassLoader classLoader) {
        // The map keys hold each loaded class once, even when several entries resolve to the same
        // class, so the returned list follows map order rather than jar order.
        HashMap<Class<?>, Boolean> classHashMap = new HashMap<>();
        String[] jarInfo = jarPath.split("!");
        int start;
        // Falls back to a backslash when the jar part has no forward slash, as in Windows-style
        // paths.
        if ((start = jarInfo[0].indexOf("/")) == -1) {
            start = jarInfo[0].indexOf("\\");
        }
        String jarFilePath = jarInfo[0].substring(start);
        String packagePath = jarInfo.length != 1 ? jarInfo[1].substring(1) : "";
        try {
            try (JarFile jarFile = new JarFile(jarFilePath)) {

            Enumeration<JarEntry> entrys = jarFile.entries();
            while (entrys.hasMoreElements()) {
                JarEntry jarEntry = entrys.nextElement();
                String entryName = jarEntry.getName();

                if (entryName.endsWith(".class")) {
                    //判断是否有改依赖
                    if ((start = entryName.indexOf(type)) < 0) {
                        continue;
                    }
                    entryName = entryName.substring(start).replace("/", ".");
                    entryName = entryName.substring(0, entryName.lastIndexOf("."));
                    final String findString = "classes.";
                    int lastIndex = entryName.indexOf(findString);
                    Class<?> tmpClass = null;
                    if (lastIndex > -1) {
                        entryName = entryName.substring(lastIndex + findString.length());
                    }
                    try {
                        // A ClassNotFoundException here only prints a stack trace and skips that
                        // entry.
                        tmpClass = classLoader.loadClass(entryName);
                        if (classHashMap.get(tmpClass) == null) {
                            classHashMap.put(tmpClass, true);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>(classHashMap.keySet());
    }
}
