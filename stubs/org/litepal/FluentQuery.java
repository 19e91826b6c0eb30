package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the LitePal stand-in: a query built by LitePal.order() or LitePal.where(), read into
 * entity objects by find().
 */
public class FluentQuery {
    private final String order;
    private final String[] conditions;

    FluentQuery(String order, String[] conditions) {
        this.order = order;
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        String selection = conditions == null ? null : conditions[0];
        String[] args = conditions == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        try (Cursor cursor = LitePal.db().query(LitePal.table(modelClass), null, selection, args, null, null, order)) {
            while (cursor.moveToNext()) {
                T model = modelClass.newInstance();
                Field id = modelClass.getDeclaredField("id");
                id.setAccessible(true);
                set(model, id, cursor, cursor.getColumnIndex("id"));
                for (Field field : LitePal.columns(modelClass)) {
                    set(model, field, cursor, cursor.getColumnIndex(field.getName()));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /**
     * Only int and long fields are read as numbers; any other field gets the column's string, so a
     * boolean, double or Date field throws, unlike LitePal, which converts those types.
     */
    private static void set(Object model, Field field, Cursor cursor, int index) throws IllegalAccessException {
        if (field.getType() == int.class) field.setInt(model, cursor.getInt(index));
        else if (field.getType() == long.class) field.setLong(model, cursor.getLong(index));
        else field.set(model, cursor.getString(index));
    }
}
