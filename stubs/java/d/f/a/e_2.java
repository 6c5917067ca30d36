// Stand-in for the SQLite ORM (minified d.f.a.e_2 as the app calls it; likely LiteOrm), not served by Maven Central: only the members this app calls.
package d.f.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores beans in an SQLite database, one table a bean class. The columns are the bean's fields
 * (String, numbers, boolean, byte[]); every table has an "id" key given by SQLite, written back
 * into the bean's own "id" field when it has one.
 */
public class e_2 {

    private static final Map<String, e_2> INSTANCES = new HashMap<>();

    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, List<Field>> columns = new HashMap<>();

    private e_2(Context context, String name) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are made when a bean class is first used.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The one instance of the named database. */
    public static synchronized e_2 b(Context context, String name) {
        e_2 orm = INSTANCES.get(name);
        if (orm == null) {
            orm = new e_2(context, name);
            INSTANCES.put(name, orm);
        }
        return orm;
    }

    /** The rows the query selects, as beans. */
    public synchronized <T> ArrayList<T> a(d.f.a.a.b.e_2<T> query) {
        Class<T> type = query.getType();
        SQLiteDatabase db = table(type);
        ArrayList<T> beans = new ArrayList<>();
        try (Cursor cursor = db.query(tableName(type), null, null, null, null, null,
                query.getOrderBy())) {
            while (cursor.moveToNext()) {
                T bean = newBean(type);
                for (Field field : columns(type)) {
                    read(cursor, cursor.getColumnIndex(field.getName()), field, bean);
                }
                beans.add(bean);
            }
        }
        return beans;
    }

    /** Saves the bean: a new row, or the row of its id when it has one. */
    public synchronized long e(Object bean) {
        Class<?> type = bean.getClass();
        SQLiteDatabase db = table(type);
        ContentValues values = new ContentValues();
        Field idField = null;
        for (Field field : columns(type)) {
            if (field.getName().equals("id")) {
                idField = field;
                Object id = get(field, bean);
                if (id instanceof Number && ((Number) id).longValue() > 0) {
                    values.put("id", ((Number) id).longValue());
                }
                continue;
            }
            put(values, field.getName(), get(field, bean));
        }
        long id = db.insertWithOnConflict(tableName(type), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        if (idField != null && id > 0) {
            setId(idField, bean, id);
        }
        return id;
    }

    /** Deletes every row of the bean class. */
    public synchronized int e(Class<?> type) {
        return table(type).delete(tableName(type), null, null);
    }

    private SQLiteDatabase table(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(type))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static String tableName(Class<?> type) {
        return type.getName().replace('.', '_').replace('$', '_');
    }

    /** Fields stored: every instance field of the class and its superclasses of a stored type. */
    private List<Field> columns(Class<?> type) {
        List<Field> fields = columns.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isSynthetic() || sqlType(field.getType()) == null) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            columns.put(type, fields);
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class
                || type == Byte.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class
                || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static Object get(Field field, Object bean) {
        try {
            return field.get(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setId(Field field, Object bean, long id) {
        try {
            Class<?> type = field.getType();
            if (type == int.class || type == Integer.class) {
                field.set(bean, (int) id);
            } else if (type == long.class || type == Long.class) {
                field.set(bean, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object bean) {
        if (index < 0 || cursor.isNull(index)) {
            return;
        }
        Class<?> type = field.getType();
        Object value;
        if (type == String.class) {
            value = cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            value = cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            value = cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            value = cursor.getDouble(index);
        } else {
            value = cursor.getBlob(index);
        }
        try {
            field.set(bean, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A bean made through its no-argument constructor. */
    private static <T> T newBean(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
        }
    }
}
