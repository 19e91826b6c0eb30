package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Stand-in for LitePal, which no registry serves: a small ORM over Android's SQLite with just the
 * members this app calls. Each entity class gets a table of its own name, with an integer id and
 * one column for each of its fields; values go to SQL as parameters.
 */
public class LitePal {
    private static SQLiteDatabase db;

    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    static String table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        db.execSQL(sql.append(")").toString());
        return modelClass.getSimpleName();
    }

    static Field[] columns(Class<?> modelClass) {
        Field[] fields = Arrays.stream(modelClass.getDeclaredFields())
                .filter(f -> !f.getName().equals("id") && (f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0)
                .toArray(Field[]::new);
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }

    static SQLiteDatabase db() {
        return db;
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(null, conditions);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db.update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return db.delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }
}
