// Stand-in for xUtils 2 (com.lidroid.xutils.DbUtils): the library is not served here, so this is a small working
// replacement over android.database.sqlite, written from the app's call sites.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A small object store over SQLite. Each entity class has its own table, named after the class (its full name with
 * '.' replaced by '_'), with one column per instance field of a simple type (numbers, booleans, chars, strings,
 * byte[]). A field named "id" or "_id" is the primary key (auto-incremented when it is an int or long).
 */
public final class DbUtils {

    private static final String DB_NAME = "xUtils.db";
    private static final Map<String, DbUtils> INSTANCES = new HashMap<>();

    private final SQLiteDatabase db;
    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final Set<String> createdTables = new HashSet<>();

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    /** The store in the app's default database file; one shared instance per file. */
    public static synchronized DbUtils create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String path = app.getDatabasePath(DB_NAME).getAbsolutePath();
        DbUtils utils = INSTANCES.get(path);
        if (utils == null || !utils.db.isOpen()) {
            utils = new DbUtils(app.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null));
            INSTANCES.put(path, utils);
        }
        return utils;
    }

    /** All rows matching the selector, as new entity objects (an empty list if there are none). */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> findAll(Selector selector) throws DbException {
        Table table = tableOf(selector.getEntityType());
        List<T> result = new ArrayList<>();
        try {
            ensureTable(table);
            String sql = "SELECT * FROM " + table.quotedName;
            String where = selector.getWhereClause();
            if (where != null) {
                sql += " WHERE " + where;
            }
            try (Cursor cursor = db.rawQuery(sql, selector.getWhereArgs())) {
                while (cursor.moveToNext()) {
                    result.add((T) table.read(cursor));
                }
            }
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException("findAll failed for " + table.type.getName(), e);
        }
        return result;
    }

    /** Deletes the rows of the given entities, each matched by its id field. */
    public synchronized void deleteAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                if (entity == null) {
                    continue;
                }
                Table table = tableOf(entity.getClass());
                if (table.id == null) {
                    throw new DbException(table.type.getName() + " has no id field");
                }
                ensureTable(table);
                Object id = table.id.get(entity);
                if (id == null) {
                    throw new DbException("the id of a " + table.type.getName() + " is null");
                }
                db.delete(table.quotedName, "\"" + table.id.getName() + "\" = ?", new String[] {String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } catch (SQLException | IllegalAccessException e) {
            throw new DbException("deleteAll failed", e);
        } finally {
            db.endTransaction();
        }
    }

    private Table tableOf(Class<?> type) {
        Table table = tables.get(type);
        if (table == null) {
            table = new Table(type);
            tables.put(type, table);
        }
        return table;
    }

    private void ensureTable(Table table) {
        if (createdTables.contains(table.quotedName)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.quotedName).append(" (");
        for (int i = 0; i < table.columns.size(); i++) {
            Field f = table.columns.get(i);
            if (i > 0) {
                sql.append(", ");
            }
            sql.append('"').append(f.getName()).append("\" ").append(sqlType(f.getType()));
            if (f == table.id) {
                sql.append(" PRIMARY KEY");
                if (isIntegral(f.getType())) {
                    sql.append(" AUTOINCREMENT");
                }
            }
        }
        sql.append(')');
        db.execSQL(sql.toString());
        createdTables.add(table.quotedName);
    }

    /** The column type for a field type, or null if such a field is not stored. */
    private static String sqlType(Class<?> t) {
        if (isIntegral(t) || t == boolean.class || t == Boolean.class || t == short.class || t == Short.class
                || t == byte.class || t == Byte.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static boolean isIntegral(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class;
    }

    /** The mapping of one entity class to its table. */
    private static final class Table {
        final Class<?> type;
        final String quotedName;
        final List<Field> columns = new ArrayList<>();
        final Field id;

        Table(Class<?> type) {
            this.type = type;
            this.quotedName = "\"" + type.getName().replace('.', '_').replace('$', '_') + "\"";
            Set<String> seen = new HashSet<>();
            Field idField = null;
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || sqlType(f.getType()) == null || !seen.add(f.getName())) {
                        continue;
                    }
                    f.setAccessible(true);
                    columns.add(f);
                    if (idField == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                        idField = f;
                    }
                }
            }
            this.id = idField;
        }

        Object read(Cursor cursor) throws ReflectiveOperationException {
            Constructor<?> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object entity = ctor.newInstance();
            for (Field f : columns) {
                int idx = cursor.getColumnIndex(f.getName());
                if (idx < 0) {
                    continue;
                }
                Class<?> t = f.getType();
                if (cursor.isNull(idx)) {
                    if (!t.isPrimitive()) {
                        f.set(entity, null);
                    }
                } else if (t == int.class || t == Integer.class) {
                    f.set(entity, cursor.getInt(idx));
                } else if (t == long.class || t == Long.class) {
                    f.set(entity, cursor.getLong(idx));
                } else if (t == short.class || t == Short.class) {
                    f.set(entity, cursor.getShort(idx));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(entity, (byte) cursor.getInt(idx));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(entity, cursor.getInt(idx) != 0);
                } else if (t == float.class || t == Float.class) {
                    f.set(entity, cursor.getFloat(idx));
                } else if (t == double.class || t == Double.class) {
                    f.set(entity, cursor.getDouble(idx));
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(idx);
                    if (!s.isEmpty()) {
                        f.set(entity, s.charAt(0));
                    }
                } else if (t == String.class) {
                    f.set(entity, cursor.getString(idx));
                } else if (t == byte[].class) {
                    f.set(entity, cursor.getBlob(idx));
                }
            }
            return entity;
        }
    }
}
