package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

import org.peldedex.bbs.objects.SubForum;

/**
 * The locally kept favourite forums of the signed-in user, stored in {@link ForumDao}'s "forum"
 * table (favid, fid, name, uid, type).
 */
public class FavoriteManager {

    private final ForumDao forumDao;

    public FavoriteManager(Context context) {
        forumDao = new ForumDao(context);
    }

    public void open() {
        forumDao.openDatabase();
    }

    public void close() {
        forumDao.closeCursor();
    }

    /** Starts a transaction for several changes; commitBatch ends it. */
    public void beginBatch() {
        open();
        ForumDao.db.beginTransaction();
    }

    public void commitBatch() {
        ForumDao.db.setTransactionSuccessful();
        ForumDao.db.endTransaction();
        close();
    }

    public int deleteFavorite(String favid, String uid, int type) {
        return ForumDao.db.delete("forum", "favid_forum=? and uid_forum=? and type_forum=?",
                new String[] { favid, uid, String.valueOf(type) });
    }

    public int deleteAll() {
        return forumDao.deleteAll();
    }

    /** How many stored rows have this fid and type. */
    public int getFavoriteCount(String fid, int type) {
        Cursor cursor = ForumDao.db.rawQuery("select count(*) from forum where fid_forum=? and type_forum=?",
                new String[] { fid, String.valueOf(type) });
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public long addFavorite(int favid, String fid, String name, String uid, int type) {
        return forumDao.insertForum(favid, fid, name, uid, type);
    }

    /** Whether this sub-forum is already stored (subscribed) under its own type. */
    public boolean isSubscribed(SubForum subForum) {
        return forumDao.existsSubForum(subForum);
    }

    /** Whether this sub-forum is stored, so its row shows checked. */
    public boolean isSelected(SubForum subForum) {
        return forumDao.existsForum(subForum);
    }

    /** The stored favid of fid under type (for types 1 and 3 the fid itself); 0 when none. */
    public int getFavId(String fid, int type) {
        return forumDao.getFavidByFidAndType(fid, type);
    }

    /** Stores the favid the server gave the forum fid of this type. */
    public int updateFavorite(int favid, String fid, int type) {
        return forumDao.updateFavid(favid, fid, type);
    }

    public int removeFavorite(String fid, int type) {
        return forumDao.deleteByFidAndType(fid, type);
    }

    public int deleteSubForum(SubForum subForum) {
        return forumDao.deleteSubForum(subForum);
    }

    /** The stored sections of this type, in their order. */
    public List<SubForum> getSubForums(int type) {
        return forumDao.getForumsByType(type);
    }

    /** Swaps the order of two stored sections (moving one up or down the list). */
    public int exchangeForums(SubForum first, SubForum second) {
        return forumDao.swapOrder(first, second);
    }
}
