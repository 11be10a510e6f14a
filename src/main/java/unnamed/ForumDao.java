/*
 * Keeps forum entries (fid, name, favid, uid, type, order) in a local SQLite table named forum and
 * reads them back as SubForum objects. DatabaseHelper creates the table, and on any version
 * increase it drops the table and creates it again. openDatabase must run first, because it fills
 * the static db handle that every other method uses directly; calling them earlier fails on a null
 * db. Query methods store their result in the single cursor field, each new query replaces it, and
 * closeCursor releases whatever it holds.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.SubForum;

public class ForumDao {

    /**
     * Static, so every ForumDao shares one handle. Only openDatabase assigns it, and nothing here
     * sets it back to null.
     */
    public static SQLiteDatabase db = null;
    public static final String DATABASE_NAME = "peldedex"; // 数据库的名字
    /**
     * Raising this number makes onUpgrade drop and recreate the table, which loses every stored
     * row.
     */
    public static final int DATABASE_VERSION = 7;
    public final String TAG = "DBHelper";

    /**
     * Shared result slot: each query method assigns its cursor here, replacing the previous one.
     */
    public Cursor cursor = null;
    public Context context;
    public DatabaseHelper helper;

    public ForumDao(Context context) {
        this.context = context;
        helper = new DatabaseHelper(context);
    }

    // 新建一个内部类,继承SQLiteOpenHelper
    public class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        // 创建数据库后,对数据库的操作
        @Override
        public void onCreate(SQLiteDatabase db) {

            // _id is the only key, so nothing stops two rows from having the same fid and type.
            // Lookups below use the first match, while updates and deletes affect every match.
            db.execSQL("CREATE TABLE forum"
                    + " (_id integer primary key autoincrement,"
                    + "id_course int,"
                    + "favid_forum int,"
                    + "fid_forum varchar(10),"
                    + "name_forum varchar(50),"
                    + "uid_forum varchar(10)," + "type_forum int,"
                    + "order_forum int," + "mark_forum varchar(10)" + ");");

        }

        // 升级数据库的时候,对数据库的操作
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            new StringBuilder().append("---onUpgrade:oldVersion").append(oldVersion).append(" newVersion:")
                    .append(newVersion);
            // Any version increase discards the table rather than migrating it. When newVersion is
            // not greater than oldVersion, nothing happens here.
            if (newVersion > oldVersion) {
                db.execSQL("DROP TABLE IF EXISTS forum");
                onCreate(db);
            }
        }

    }

    /**
     * 关闭当前Cursor对象
     */
    public void closeCursor() {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 删除所有版块 删除所有记录
     */
    public int deleteAll() {
        // No where clause is passed, so every row of forum is removed.
        return db.delete("forum", null, null);
    }

    /**
     * 根据fid和类型删除指定版块
     */
    public int deleteByFidAndType(String fid, int type) {
        // The type is bound as text, so 3 becomes "3". The int column's integer affinity converts
        // it back for the comparison, so matching rows are still found.
        return db.delete(
                "forum",
                "fid_forum=? and "
                        + "type_forum=?",
                new String[] { fid, type + "" });
    }

    /**
     * 说明：根据版块id、用户id和类型删除版块
     */
    public int deleteByFidUidAndType(String subForumId, String uid, int type) {
        return db.delete(
                "forum",
                "fid_forum=? and "
                        + "uid_forum=? and "
                        + "type_forum=?",
                new String[] { subForumId, uid, type + "" });
    }

    /**
     * 删除指定的版块
     */
    public int deleteSubForum(SubForum mForum) {
        // Only the forum's fid and type take part in the match; its _id, name and uid are ignored.
        return db.delete(
                "forum",
                "fid_forum=? and "
                        + "type_forum=?",
                new String[] { mForum.getFidSubForumString(),
                        mForum.getType() + "" });
    }

    /**
     * 插入一个版块
     */
    public long insertForum(int favid, String fid, String name, String uid,
                            int type) {
        // New rows go after the highest stored order, or get 1 when the table is empty.
        // Example: highest order 5 gives 6.
        int order = 0;

        // getAllForums replaces the shared cursor and always returns a list. So order starts at 1,
        // and the loop raises it past every stored order, e.g. stored orders 3, 1 and 8 give 9.
        List<SubForum> OldList = getAllForums();
        if (null != OldList) {
            order = 1;
            for (SubForum oldForum : OldList) {
                order = Math.max(order, oldForum.getOrderSubForumInt() + 1);
            }
        }
        ContentValues value = new ContentValues();
        value.put("favid_forum", favid);
        value.put("fid_forum", fid);
        value.put("name_forum", name);
        value.put("uid_forum", uid);
        value.put("order_forum", order);
        value.put("type_forum", type);

        // Returns the new row id, or -1 if SQLite rejects the insert. mark_forum is not set, so it
        // stays NULL.
        return db.insert("forum", null, value);
    }

    /**
     * 判断指定的版块是否存在
     */
    public boolean existsByFidAndType(String fidString, int type) {
        // The int type is concatenated into the SQL while the fid is bound. String.valueOf on a
        // null fid yields the text "null", which is then compared.
        String sql = "select * from forum where "
                + "fid_forum=? and "
                + "type_forum=" + type;
        cursor = db.rawQuery(sql, new String[] { String.valueOf(fidString) });
        // On a match, the cursor stays open in the shared field until closeCursor runs or the next
        // query replaces it. Only the no-match path closes it here.
        if (cursor.moveToNext()) {
            return true;
        } else {
            closeCursor();
            return false;
        }
    }

    /**
     * 判断指定的版块是否存在
     */
    public boolean existsSubForum(SubForum mForum) {
        // Same lookup as existsByFidAndType, using the forum's own fid and type.
        String sql = "select * from forum where "
                + "fid_forum=? and "
                + "type_forum=" + mForum.getType();
        cursor = db.rawQuery(sql, new String[] { String.valueOf(mForum.getFidSubForumString()) });
        if (cursor.moveToNext()) {
            return true;
        } else {
            closeCursor();
            return false;
        }

    }

    /**
     * 打开数据库连接
     */
    public void openDatabase() {
        // Later calls, from any instance, reuse the handle already stored in the static field.
        if (db == null) {
            db = helper.getWritableDatabase();
        }
    }

    /**
     * 查找所有的版块,没有排序
     */
    public List<SubForum> getAllForums() {
        List<SubForum> forums = new ArrayList<SubForum>();
        // Closes whatever the shared cursor held before the field is reused.
        closeCursor();
        String sql = "select * from forum";
        cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            SubForum mForum = new SubForum();
            mForum.setFidSubForumString(cursor.getString(cursor
                    .getColumnIndex("fid_forum")));
            mForum.setNameSubForumString(cursor.getString(cursor
                    .getColumnIndex("name_forum")));
            mForum.setOrderSubForumInt(cursor.getInt(cursor
                    .getColumnIndex("order_forum")));
            mForum.setFavid(cursor.getInt(cursor
                    .getColumnIndex("favid_forum")));
            mForum.setType(cursor.getInt(cursor
                    .getColumnIndex("type_forum")));
            mForum.setId(cursor.getInt(cursor
                    .getColumnIndex("_id")));

            mForum.toString();
            forums.add(mForum);
        }
        return forums;
    }

    /**
     * 根据类型查找版块，按order升序排列
     */
    public List<SubForum> getForumsByType(int type) {
        new StringBuilder().append("----------------------selectAllForum: type-->")
                .append(type);
        List<SubForum> forums = new ArrayList<SubForum>();
        // 按照位置排序
        String sql = "select * from forum"
                + " order by order_forum";
        // Reads every row sorted by order_forum ascending. The type filter is applied in Java
        // below, not in SQL.
        cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            SubForum mForum = new SubForum();
            // getColumnIndex returns -1 for an unknown column, so each field is set only when its
            // column exists.
            if (-1 != cursor.getColumnIndex("fid_forum")) {
                mForum.setFidSubForumString(cursor.getString(cursor
                        .getColumnIndex("fid_forum")));
            }
            if (-1 != cursor.getColumnIndex("name_forum")) {
                mForum.setNameSubForumString(cursor.getString(cursor
                        .getColumnIndex("name_forum")));
            }
            if (-1 != cursor.getColumnIndex("order_forum")) {
                mForum.setOrderSubForumInt(cursor.getInt(cursor
                        .getColumnIndex("order_forum")));
            }
            if (-1 != cursor.getColumnIndex("favid_forum")) {
                mForum.setFavid(cursor.getInt(cursor
                        .getColumnIndex("favid_forum")));
            }
            if (-1 != cursor.getColumnIndex("type_forum")) {
                mForum.setType(cursor.getInt(cursor
                        .getColumnIndex("type_forum")));
            }
            if (-1 != cursor.getColumnIndex("_id")) {
                mForum.setId(cursor.getInt(cursor
                        .getColumnIndex("_id")));
            }

            DebugHelper.i("selectAllForum", mForum.toString());
            // 查询类型和版块类型都是0或3
            if ((0 == type || 3 == type)
                    && (0 == mForum.getType() || 3 == mForum.getType())) {
                forums.add(mForum);
                // 如果是 类型1
            } else if (1 == type && type == mForum.getType()) {
                forums.add(mForum);
            } else {
                if (0 == mForum.getType() || 3 == mForum.getType()) {
                    DebugHelper.i("DBHelper", "bbs Forums:" + mForum.toString()
                            );
                } else if (1 == mForum.getType()) {
                    DebugHelper.i("DBHelper", "门户:" + mForum.toString());
                } else {
                    DebugHelper.e("DBHelper", "unknown forum type !"
                            );
                }
            }

        }
        return forums;
    }

    /**
     * 根据用户ID 查找版块
     */
    public List<SubForum> getForumsByUser(String uid) {
        List<SubForum> forums = new ArrayList<SubForum>();
        // Only _id, fid and name are read; order, favid and type are left unset on the returned
        // objects.
        String sql = "select * from forum where "
                + "uid_forum=?";
        cursor = db.rawQuery(sql, new String[] { String.valueOf(uid) });
        while (cursor.moveToNext()) {
            SubForum mForum = new SubForum();
            mForum.setId(cursor.getInt(cursor
                    .getColumnIndex("_id")));
            mForum.setFidSubForumString(cursor.getString(cursor
                    .getColumnIndex("fid_forum")));
            mForum.setNameSubForumString(cursor.getString(cursor
                    .getColumnIndex("name_forum")));
            forums.add(mForum);
        }
        return forums;
    }

    /**
     * 查询指定版块的favid by type，类型1和3返回版块的fid
     */
    public int getFavidByFidAndType(String fidString, int type) {
        int favid = 0;
        String sql = "select * from forum where "
                + "fid_forum=? and "
                + "type_forum=" + type;
        cursor = db.rawQuery(sql, new String[] { String.valueOf(fidString) });
        // Only the first matching row is used.
        if (cursor.moveToNext()) {

            favid = cursor.getInt(cursor
                    .getColumnIndex("favid_forum"));
            // 论坛的fid
            String fid = cursor.getString(cursor
                    .getColumnIndex("fid_forum"));
            closeCursor();
            // Types 1 and 3 return the stored fid parsed as an int instead of favid. For example,
            // a row with fid "42" and favid 7 gives 42 for type 3 and 7 for type 0. A non-numeric
            // fid makes Integer.valueOf throw NumberFormatException.
            if (1 == type || 3 == type) {
                return Integer.valueOf(fid);
            } else {
                return favid;
            }
        } else {
            closeCursor();
            // A missing row also yields 0, the same value as a stored favid of 0.
            return 0;
        }
    }

    /**
     * 判断指定的版块是否存在
     */
    public boolean existsForum(SubForum mForum) {
        // Same lookup as existsSubForum: fid bound as an argument, type concatenated into the SQL.
        String sql = "select * from forum where "
                + "fid_forum=? and "
                + "type_forum=" + mForum.getType();
        cursor = db.rawQuery(sql, new String[] { String.valueOf(mForum.getFidSubForumString()) });
        if (cursor.moveToNext()) {
            return true;
        } else {
            closeCursor();
            return false;
        }
    }

    /**
     * 更新uid: 游客(uid为0)的版块 ----->>> 登陆用户
     */
    public int updateUid(String uid) {
        ContentValues value = new ContentValues();
        value.put("uid_forum", uid);
        // Only rows whose uid is "0" change. updateUid("15") turns those rows into "15", leaves
        // other users' rows alone, and returns the number of rows changed.
        return db.update("forum", value,
                "uid_forum=?", new String[] { "0" });
    }

    /**
     * 更新所有版块的fid和类型
     */
    public int updateFid(String fid, int type) {
        ContentValues value = new ContentValues();
        value.put("fid_forum", fid);
        value.put("type_forum", type + "");
        // No where clause, so every row gets the same fid and type.
        return db.update("forum", value, null, null);
    }

    /**
     * 根据fid和类型更新版块的favid
     */
    public int updateFavid(int favid, String fid, int type) {
        ContentValues value = new ContentValues();
        value.put("favid_forum", favid + "");
        // Every row matching both fid and type receives the new favid.
        return db.update("forum", value,
                "fid_forum=? and  "
                        + "type_forum=?", new String[] {
                        fid, type + "" });
    }

    /**
     * 交换两个版块的位置
     */
    public int swapOrder(SubForum mForum0, SubForum mForum1) {
        // One ContentValues object is reused, so the second put overwrites order_forum before the
        // second update.
        ContentValues value = new ContentValues();
        // 第一个版块取第二个版块的位置
        value.put("order_forum",
                mForum1.getOrderSubForumInt());
        db.update("forum", value,
                "fid_forum=? and  "
                        + "type_forum=?", new String[] {
                        mForum0.getFidSubForumString(), mForum0.getType() + "" });
        // 第二个版块取第一个版块的位置
        value.put("order_forum",
                mForum0.getOrderSubForumInt());
        // Only the second update's row count is returned.
        return db.update("forum", value,
                "fid_forum=? and  "
                        + "type_forum=?", new String[] {
                        mForum1.getFidSubForumString(), mForum1.getType() + "" });
    }
}
