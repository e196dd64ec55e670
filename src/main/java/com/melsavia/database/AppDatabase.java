/*
 * Manages the app's single SQLite file, which ships as an asset, is copied into the app's database
 * path and is then opened through a SQLiteOpenHelper whose create and upgrade hooks do nothing.
 * copyIfNeeded decides from a version number kept in AppPrefs whether the file on disk must be
 * replaced, so it belongs before open. open puts the writable connection in the static database
 * field, which query and outside callers share until close shuts the helper.
 */
package com.melsavia.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.melsavia.prefs.AppPrefs;

import helpers.GlobalClass;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppDatabase {

    public static SQLiteDatabase database;
    private final Context context;
    private OpenHelper helper;
    private Cursor cursor;
    GlobalClass app;

    public AppDatabase(Context context) {
        this.context = context;
        helper = new OpenHelper(this.context);
        app = (GlobalClass) context.getApplicationContext();
    }


    /**
     * @return true if database exists, false otherwise
     */
    private boolean databaseExists() {

        SQLiteDatabase db = null;
        try {
            // Opening read-only works as a probe: a missing or unreadable file throws
            // SQLiteException, which leaves db null and returns false.
            db = SQLiteDatabase.openDatabase(context.getDatabasePath("Learn_Urdu_Database").getPath().toString(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            // database doesn't exist
        }

        if (db != null) {
            db.close();
        }
        return db != null ? true : false;
    }

    public Cursor query(String sql) {
        cursor = database.rawQuery(sql, null);
        return cursor;
    }

    public AppDatabase open() {
        database = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    public void copyIfNeeded() throws IOException {
        AppPrefs appPrefs = new AppPrefs(context);
        boolean databaseExists = databaseExists();
        int databaseVersion = appPrefs.getDbVersion();

        if (databaseExists) {
            // An existing file at stored version 3 or lower is overwritten from the asset and then
            // recorded as version 4. A stored version above 3 leaves the file as it is.
            if (databaseVersion <= 3) {
                copyFromAssets();
            } else if (databaseVersion > 3) {
                return;
            }
            appPrefs.setDbVersion(4);

        } else {

            // The helper creates the database file and its directory first, so the asset copy has
            // a path to write over; its connection is closed before the file is replaced.
            helper.getReadableDatabase();
            helper.close();
            try {
                copyFromAssets();
                appPrefs.setDbVersion(4);
            } catch (IOException ex) {
                throw new Error("Error copying database");
            }
        }
    }

    public void copyFromAssets() throws IOException {

        String outFileName = context.getDatabasePath("Learn_Urdu_Database").getPath().toString();

        // Both streams are closed on the way out, also when a read or write fails.
        try (InputStream e = context.getAssets().open("Learn_Urdu_Database");
             OutputStream fos = new FileOutputStream(outFileName)) {
            // Copies in 1024-byte chunks; read returns -1 at the end of the asset, which ends the
            // loop.
            byte[] buffer = new byte[1024];
            int count;

            while ((count = e.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }

            fos.flush();
        }
    }

    private static class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            // The helper's version 3 is separate from the version 4 kept in AppPrefs. With empty
            // hooks, the helper never builds or migrates tables itself.
            super(context, "Learn_Urdu_Database", null, 3);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

}
