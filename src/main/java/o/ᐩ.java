/*
 * Stores favorite videos in one SQLite table with nine text columns, plus an autoincrement _id
 * that records insertion order. ˋ writes a favorite's nine getters in COLUMNS order and ˊ reads
 * them back by column index. The array, the CREATE statement and both methods must therefore keep
 * the same order. The nested enum holds one shared database handle that is reopened when needed.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorites database: one table with a column for each field of a favorite.
 */
public class ᐩ extends SQLiteOpenHelper {

    private static final String TABLE = "favorites";
    /**
     * Cursor reads in ˊ use indexes into this array, so reordering it shifts every field.
     */
    private static final String[] COLUMNS = {"video_id", "cat_name", "cat_id", "url", "name", "duration", "date", "description", "image_url"};

    /**
     * The favorites database as FavoriteFragment holds it open while it shows.
     */
    public enum If {
        ˊ;

        private SQLiteDatabase database;

        public void ˊ(Context context) {
            // A new handle is opened only when none exists or the last one was closed, so repeated
            // calls reuse the open one.
            if (database == null || !database.isOpen()) {
                database = new ᐩ(context).getWritableDatabase();
            }
        }

        /**
         * Whether the database is closed.
         */
        public Boolean ˊ() {
            return database == null || !database.isOpen();
        }

        public void ˋ() {
            // Throws NullPointerException if ˊ(Context) was never called.
            database.close();
        }
    }

    public ᐩ(Context context) {
        // Version 1. Raising it runs onUpgrade, which drops the table and every stored favorite.
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, video_id TEXT, cat_name TEXT, cat_id TEXT,"
                + " url TEXT, name TEXT, duration TEXT, date TEXT, description TEXT, image_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Every favorite, oldest first, each with its index in this list.
     */
    public List<ᑊ> ˊ() {
        List<ᑊ> favorites = new ArrayList<>();
        // Sorting by _id puts the oldest insert first.
        Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                ᑊ favorite = new ᑊ();
                // The index is the row's position in this list, not its _id. For example, the
                // third row read gets "2".
                favorite.ˊ(String.valueOf(favorites.size()));
                favorite.ˋ(cursor.getString(0));
                favorite.ʼ(cursor.getString(1));
                favorite.ʻ(cursor.getString(2));
                favorite.ˏ(cursor.getString(3));
                favorite.ˎ(cursor.getString(4));
                favorite.ᐝ(cursor.getString(5));
                favorite.ʽ(cursor.getString(6));
                favorite.ͺ(cursor.getString(7));
                favorite.ι(cursor.getString(8));
                favorites.add(favorite);
            }
        } finally {
            cursor.close();
        }
        return favorites;
    }

    /**
     * Stores a favorite.
     */
    public void ˋ(ᑊ favorite) {
        // The getters follow COLUMNS order: video_id, cat_name, cat_id, url, name, duration, date,
        // description, image_url.
        String[] values = {favorite.ˋ(), favorite.ʼ(), favorite.ʻ(), favorite.ˏ(), favorite.ˎ(), favorite.ᐝ(), favorite.ʽ(), favorite.ͺ(), favorite.ι()};
        ContentValues row = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            row.put(COLUMNS[i], values[i]);
        }
        getWritableDatabase().insert(TABLE, null, row);
    }
}
