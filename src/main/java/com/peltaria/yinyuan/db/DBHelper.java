/*
 * Stores download records in a single SQLite table and reads them back. One shared helper comes
 * from getInstance. insert writes one FileLog as a row with an auto-assigned id, and queryAll
 * reads every row back into FileLog objects in descending id order.
 */
package com.peltaria.yinyuan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app database: the log of downloaded files.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "yinyuan.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "file_log";

    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * synchronized so that concurrent first calls create only one helper. It keeps the application
     * context, so the cached instance does not hold on to the caller's Activity.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. AUTOINCREMENT keeps ids rising, which
        // the id DESC ordering in queryAll relies on.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " url TEXT, name TEXT, path TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(FileLog log) {
        ContentValues values = new ContentValues();
        values.put("url", log.getUrl());
        values.put("name", log.getName());
        values.put("path", log.getPath());
        values.put("time", log.getTime());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Every record, newest first.
     */
    public List<FileLog> queryAll() {
        List<FileLog> logs = new ArrayList<>();
        // The cursor is closed by try-with-resources. The getString indices 0 to 3 follow the
        // projection order, and an empty table returns an empty list.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"url", "name", "path", "time"},
                null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                FileLog log = new FileLog();
                log.setUrl(cursor.getString(0));
                log.setName(cursor.getString(1));
                log.setPath(cursor.getString(2));
                log.setTime(cursor.getString(3));
                logs.add(log);
            }
        }
        return logs;
    }
}
