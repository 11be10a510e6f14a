package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.peldedex.bbs.objects.CalendarData;

import java.util.ArrayList;
import java.util.List;

/**
 * The exam reminders (CalendarData.Test rows, keyed by the exam's id) in SQLite: the time the alarm is set for
 * (timeString, milliseconds), its label and whether it has fired or been closed (isClosed "1") or is open ("0").
 * Open one per use and close it after.
 */
public class RemindDao extends SQLiteOpenHelper {

    private static final String DB_NAME = "remind.db";
    private static final String TABLE = "remind";
    private static final String[] COLUMNS = {"id", "dayid", "daystr", "name", "baoming", "baomingstr",
            "timeString", "lableString", "isClosed"};

    public RemindDao(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, dayid INTEGER, daystr TEXT, name TEXT,"
                + " baoming TEXT, baomingstr TEXT, timeString TEXT, lableString TEXT, isClosed TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every reminder, in the order stored. */
    public List<Object> findAll() {
        return query(null, null, null);
    }

    /** Every reminder, earliest alarm time first. */
    public List<Object> queryAll() {
        return query(null, null, "CAST(timeString AS INTEGER) ASC");
    }

    public CalendarData.Test findById(int id) {
        List<Object> tests = query("id = ?", new String[]{String.valueOf(id)}, null);
        return tests.isEmpty() ? null : (CalendarData.Test) tests.get(0);
    }

    public boolean insert(CalendarData.Test test) {
        return getWritableDatabase().insert(TABLE, null, values(test)) != -1;
    }

    public boolean update(CalendarData.Test test) {
        return getWritableDatabase().update(TABLE, values(test), "id = ?",
                new String[]{String.valueOf(test.getId())}) > 0;
    }

    public boolean delete(CalendarData.Test test) {
        return getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(test.getId())}) > 0;
    }

    /** Fills the given exam's reminder fields (time, label, state) from its stored row, if there is one. */
    public void loadRemind(CalendarData.Test test) {
        CalendarData.Test stored = findById(test.getId());
        if (stored != null) {
            test.setTimeString(stored.getTimeString());
            test.setLableString(stored.getLableString());
            test.setIsClosed(stored.getIsClosed());
        }
    }

    private List<Object> query(String selection, String[] args, String orderBy) {
        List<Object> tests = new ArrayList<>();
        CalendarData data = new CalendarData();
        Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                tests.add(data.new Test(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                        cursor.getString(8)));
            }
        } finally {
            cursor.close();
        }
        return tests;
    }

    private ContentValues values(CalendarData.Test test) {
        ContentValues values = new ContentValues();
        values.put("id", test.getId());
        values.put("dayid", test.getDayid());
        values.put("daystr", test.getDaystr());
        values.put("name", test.getName());
        values.put("baoming", test.getBaoming());
        values.put("baomingstr", test.getBaomingstr());
        values.put("timeString", test.getTimeString());
        values.put("lableString", test.getLableString());
        values.put("isClosed", test.getIsClosed());
        return values;
    }
}
