package org.litepal;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Part of the LitePal stand-in: the base of entities. save() inserts a new row and fills the
 * entity's id field, or updates the row of an entity that has one.
 */
public class LitePalSupport {

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
            Field id = getClass().getDeclaredField("id");
            id.setAccessible(true);
            String table = LitePal.table(getClass());
            if (id.getLong(this) > 0) {
                return LitePal.db().update(table, values, "id = ?", new String[]{String.valueOf(id.getLong(this))}) > 0;
            }
            long rowId = LitePal.db().insert(table, null, values);
            id.setLong(this, rowId);
            return rowId > 0;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
