package com.example.soucheng;

import android.database.Cursor;

import com.calsatra.base.base.Component;
import com.calsatra.sql.SQLDB;
import com.calsatra.sql.SqlModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of @SQLDB beans (tables made by SqlModel.createTable). A bean held by the container, so
 * an @Autowired Dao field gets it.
 */
@Component
public class Dao extends SqlModel {

    /**
     * Inserts the bean's non-null fields, as parameters. A row clashing with it on a UNIQUE or
     * primary key column is replaced, so a saved word comes back with a new, highest key.
     */
    public void save(Object bean) throws Exception {
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<>();
        for (Field field : fields(bean.getClass())) {
            Object value = field.get(bean);
            if (value != null) {
                columns.append(values.isEmpty() ? "" : ", ").append(field.getName());
                marks.append(values.isEmpty() ? "?" : ", ?");
                values.add(value);
            }
        }
        getDatabase().execSQL("INSERT OR REPLACE INTO " + table(bean.getClass()) + " (" + columns + ") VALUES (" + marks + ")",
                values.toArray());
    }

    /**
     * Every row of the bean's table, highest KEY first, each as a new bean of the same class.
     */
    public <T> List<T> selectListDESC(T bean) {
        Class<?> cls = bean.getClass();
        List<T> list = new ArrayList<>();
        try (Cursor cursor = getDatabase().rawQuery("SELECT * FROM " + table(cls) + " ORDER BY " + cls.getAnnotation(SQLDB.class).KEY() + " DESC", null)) {
            while (cursor.moveToNext()) {
                T row = (T) cls.newInstance();
                for (Field field : fields(cls)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, value(cursor, index, field.getType()));
                    }
                }
                list.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    public void updateSql(String sql) {
        getDatabase().execSQL(sql);
    }

    private static Object value(Cursor cursor, int index, Class<?> type) {
        if (type == Integer.class || type == int.class) return cursor.getInt(index);
        if (type == Long.class || type == long.class) return cursor.getLong(index);
        if (type == Short.class || type == short.class) return cursor.getShort(index);
        if (type == Byte.class || type == byte.class) return (byte) cursor.getInt(index);
        if (type == Boolean.class || type == boolean.class) return cursor.getInt(index) != 0;
        if (type == Double.class || type == double.class) return cursor.getDouble(index);
        if (type == Float.class || type == float.class) return cursor.getFloat(index);
        if (type == byte[].class) return cursor.getBlob(index);
        return cursor.getString(index);
    }
}
