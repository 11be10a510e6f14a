package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.peldedex.bbs.objects.SubForum;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The local favourites that "my favourites" deletes from: a delete takes only the favourite with that id, user and type.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteManagerTest {

    @Test
    public void deletingAFavouriteTakesOnlyThatOne() {
        FavoriteManager favorites = new FavoriteManager(RuntimeEnvironment.getApplication());
        favorites.open();
        favorites.addFavorite(11, "101", "Thread A", "7", 0);
        favorites.addFavorite(12, "102", "Thread B", "7", 0);
        favorites.addFavorite(11, "101", "Article A", "7", 1);
        favorites.close();

        favorites.beginBatch();
        favorites.deleteFavorite("11", "7", 0);
        favorites.commitBatch();

        favorites.open();
        assertEquals(0, favorites.getFavoriteCount("101", 0));
        assertEquals(1, favorites.getFavoriteCount("102", 0));
        assertEquals(1, favorites.getFavoriteCount("101", 1));
        favorites.close();
    }

    /** The forum screen's subscription: a subscribed forum is found, keeps the favid the server gives it, and is gone once removed. */
    @Test
    public void aSubscribedForumKeepsTheServersFavidUntilRemoved() {
        FavoriteManager favorites = new FavoriteManager(RuntimeEnvironment.getApplication());
        SubForum forum = new SubForum();
        forum.setFidSubForumString("205");
        forum.setNameSubForumString("Forum 205");
        forum.setType(0);

        favorites.open();
        assertFalse(favorites.isSubscribed(forum));
        favorites.addFavorite(0, "205", "Forum 205", "0", 0);
        assertTrue(favorites.isSelected(forum));
        favorites.updateFavorite(88, "205", 0);
        assertEquals(88, favorites.getFavId("205", 0));
        favorites.removeFavorite("205", 0);
        assertFalse(favorites.isSubscribed(forum));
        favorites.close();
    }
}
