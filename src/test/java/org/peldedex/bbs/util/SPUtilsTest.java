package org.peldedex.bbs.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings store: a dated value is given back only while it is young enough; a named file (the offline reading
 * cache) is kept apart from the settings and is emptied on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aDatedValueIsGivenBackOnlyWithinItsMaximumAge() {
        SPUtils.putStringWithDate(context, "save_json_forum_date", "[{\"fid\":1}]");
        assertEquals("[{\"fid\":1}]", SPUtils.getStringWithDate(context, "save_json_forum_date", 10080000));
        assertEquals("", SPUtils.getStringWithDate(context, "save_json_forum_date", -1));
        assertEquals("", SPUtils.getStringWithDate(context, "never_saved", 10080000));
    }

    @Test
    public void aNamedFileIsKeptApartAndClearedAlone() {
        SPUtils.putString(context, "subSaveName/v2", "[\"最新悬赏\"]");
        SPUtils.putString(context, "offLineReadFileName", "tid-7", "{\"subject\":\"s\"}");
        SPUtils.putLong(context, "offLineReadFileName", "down_load_time", 42L);

        assertEquals("{\"subject\":\"s\"}", SPUtils.getString("tid-7", context, "offLineReadFileName"));
        assertEquals(42L, SPUtils.getLong(context, "down_load_time", "offLineReadFileName", -1));
        assertEquals("", SPUtils.getString(context, "tid-7"));

        SPUtils.clear(context, "offLineReadFileName");
        assertEquals("", SPUtils.getString("tid-7", context, "offLineReadFileName"));
        assertEquals("[\"最新悬赏\"]", SPUtils.getString(context, "subSaveName/v2"));
    }
}
