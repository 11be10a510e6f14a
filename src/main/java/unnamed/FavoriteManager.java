package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local copy of the user's favourites (sections, threads, articles; type 0 = section/thread, 1 = article),
 * kept in SQLite: filled from the server at login, trimmed when the user deletes favourites.
 */
public class FavoriteManager {

    private static final String DB_NAME = "favorite.db";
    private static final String TABLE = "favorite";

    private final Helper helper;
    private SQLiteDatabase db;

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, favid TEXT, id TEXT, title TEXT, uid TEXT, type INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public FavoriteManager(Context context) {
        helper = new Helper(context.getApplicationContext());
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
        db = null;
    }

    /** Opens the store and starts a transaction for several changes; commitBatch ends it. */
    public void beginBatch() {
        open();
        db.beginTransaction();
    }

    public void commitBatch() {
        db.setTransactionSuccessful();
        db.endTransaction();
        close();
    }

    public long addFavorite(int favId, String id, String title, String uid, int type) {
        ContentValues values = new ContentValues();
        values.put("favid", String.valueOf(favId));
        values.put("id", id);
        values.put("title", title);
        values.put("uid", uid);
        values.put("type", type);
        return db.insert(TABLE, null, values);
    }

    public int getFavoriteCount(String id, int type) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE id = ? AND type = ?",
                new String[]{id, String.valueOf(type)});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public int deleteFavorite(String favId, String uid, int type) {
        return db.delete(TABLE, "favid = ? AND uid = ? AND type = ?", new String[]{favId, uid, String.valueOf(type)});
    }

    public int deleteAll() {
        return db.delete(TABLE, null, null);
    }
}
