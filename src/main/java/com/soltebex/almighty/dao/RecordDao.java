/*
 * Writes and reads rows of the record table through the helper, which opens or creates the
 * database on the first call.
 */
package com.soltebex.almighty.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.soltebex.almighty.entitys.RecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores and reads the print records.
 */
public class RecordDao {
    private final SQLiteOpenHelper helper;

    RecordDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void insert(RecordEntity entity) {
        ContentValues values = new ContentValues();
        // id is left out, so SQLite assigns it.
        values.put("type", entity.getType());
        values.put("createTime", entity.getCreateTime());
        values.put("path", entity.getPath());
        helper.getWritableDatabase().insert("record", null, values);
    }

    public List<RecordEntity> queryAll() {
        List<RecordEntity> list = new ArrayList<>();
        // Ordered by id, so rows come back in insertion order; try-with-resources closes the
        // cursor even if a read throws.
        try (Cursor cursor = helper.getReadableDatabase().query("record", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                RecordEntity entity = new RecordEntity();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column; the
                // id column is not copied into the entity.
                entity.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                entity.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("createTime")));
                entity.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
                list.add(entity);
            }
        }
        return list;
    }
}
