/*
 * Opens the SQLite file almighty.db at schema version 1 and hands out the single RecordDao bound
 * to it. getInstance is synchronized and keeps the application context, so every caller in the
 * process shares one helper.
 */
package com.soltebex.almighty.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database, one per process.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static DatabaseManager instance;
    /**
     * Built in the field initializer; it only stores this, so no database is opened yet.
     */
    private final RecordDao recordDao = new RecordDao(this);

    private DatabaseManager(Context context) {
        super(context, "almighty.db", null, 1);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; id is assigned automatically on
        // insert.
        db.execSQL("CREATE TABLE record (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, createTime INTEGER, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
