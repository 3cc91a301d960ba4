/*
 * Builds SQLite tables for @SQLDB bean classes by reflection and shares one open database among
 * every instance and subclass. createTable takes the table name from table, the columns from
 * fields, and maps each field's Java type to a SQLite storage class through type, adding any
 * @SQLField constraints after it. Subclasses such as Dao reuse table, fields and getDatabase, so
 * the columns they read and write carry the same names createTable gave them. The handle and the
 * Application it was opened for are static state.
 */
package com.calsatra.sql;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calsatra.base.client.net.classutil.DataSave;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Tables of @SQLDB beans in the app's database "calsatra.db": one column for each instance field
 * of the bean and its superclasses.
 */
public class SqlModel {

    /**
     * One handle for every SqlModel and subclass; getDatabase opens it again when it is closed or
     * when DataSave.app has changed.
     */
    private static SQLiteDatabase database;
    private static Application databaseApp;

    /**
     * Opened once for each DataSave.app, so DataSave.app must be set first.
     */
    protected static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen() || databaseApp != DataSave.app) {
            databaseApp = DataSave.app;
            database = databaseApp.openOrCreateDatabase("calsatra.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public void createTable(Class<?> cls) {
        // IF NOT EXISTS makes a repeat call do nothing; an existing table is not altered, so a
        // field added to the bean later gets no column.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(cls)).append(" (");
        List<Field> fields = fields(cls);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            // For a bean with an int id and a String word this yields "id INTEGER, word TEXT"; the
            // separator is left out only before the first column.
            sql.append(i == 0 ? "" : ", ").append(field.getName()).append(' ').append(type(field.getType()));
            SQLField sqlField = field.getAnnotation(SQLField.class);
            if (sqlField != null) {
                if (sqlField.PRIMARY_KEY()) sql.append(" PRIMARY KEY");
                // Constraints are written in a fixed order (PRIMARY KEY, then the AUTOINCREMENT
                // keyword, then UNIQUE); SQLite accepts AUTOINCREMENT only after PRIMARY KEY on an
                // INTEGER column.
                if (sqlField.AUTOINCREMENT()) sql.append(' ').append(sqlField.AUTOINCREMENT_value());
                if (sqlField.UNIQUE()) sql.append(" UNIQUE");
            }
        }
        getDatabase().execSQL(sql.append(')').toString());
    }

    protected static String table(Class<?> cls) {
        SQLDB sqldb = cls.getAnnotation(SQLDB.class);
        if (sqldb == null) {
            // A class without @SQLDB has no table name, so createTable and the Dao methods stop
            // here before any SQL is built.
            throw new IllegalArgumentException(cls.getName() + " 未添加注解@SQLDB");
        }
        return sqldb.TABLE();
    }

    /**
     * Instance fields of cls and its superclasses, superclass fields first.
     */
    protected static List<Field> fields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                // Static, transient and synthetic fields (such as an inner class's hidden outer
                // reference) get no column; setAccessible lets private fields be read and set
                // later.
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    own.add(field);
                }
            }
            // Inserting each class's fields at index 0 puts ancestors first: for Child extends
            // Base, Base's fields come before Child's.
            fields.addAll(0, own);
        }
        return fields;
    }

    private static String type(Class<?> type) {
        // Booleans share INTEGER with the whole numbers; Dao reads them back as getInt != 0.
        if (type == Integer.class || type == int.class || type == Long.class || type == long.class
                || type == Short.class || type == short.class || type == Byte.class || type == byte.class
                || type == Boolean.class || type == boolean.class) {
            return "INTEGER";
        }
        if (type == Double.class || type == double.class || type == Float.class || type == float.class) {
            return "REAL";
        }
        // byte[] becomes BLOB; every other type, String or any object, falls to TEXT.
        return type == byte[].class ? "BLOB" : "TEXT";
    }
}
