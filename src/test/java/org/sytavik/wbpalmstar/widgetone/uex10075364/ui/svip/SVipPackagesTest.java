package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter.SVipAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter.SVipKindAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipItem;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipList;

/**
 * Comparing the SVIP packages: the package strip is padded with a blank card at each end, the packages are
 * numbered from 0 and the third one is chosen at first; within a package the flagged duration is chosen, else
 * the first one. Packages are read from the server's JSON as the app reads them (Gson).
 */
@RunWith(RobolectricTestRunner.class)
public class SVipPackagesTest {

    private static final String LIST = "{\"svip\":["
            + "{\"vid\":\"1\",\"name\":\"VIP\",\"price\":\"30\"},"
            + "{\"vid\":\"2\",\"name\":\"SVIP\",\"price\":\"98\",\"shixian_arr\":["
            + "{\"svid\":\"21\",\"shixian\":\"6\",\"price\":\"98\"},{\"svid\":\"22\",\"shixian\":\"12\",\"price\":\"168\"}]},"
            + "{\"vid\":\"3\",\"name\":\"SVIP+\",\"price\":\"198\",\"shixian_arr\":["
            + "{\"svid\":\"31\",\"shixian\":\"12\",\"price\":\"198\"},{\"svid\":\"32\",\"shixian\":\"24\",\"price\":\"298\",\"selected\":true}]}"
            + "]}";

    @Test
    public void packagesArePaddedNumberedAndTheThirdAndItsFlaggedDurationAreChosen() {
        SVipList list = new Gson().fromJson(LIST, SVipList.class);
        SVipAdapter packages = new SVipAdapter();
        packages.updateData(list.getSvip());

        assertEquals(5, packages.getItems().size());
        assertEquals(-1, packages.getItems().get(0).getIndex());
        assertEquals(-1, packages.getItems().get(4).getIndex());
        assertEquals(0, packages.getItems().get(1).getIndex());
        SVipItem chosen = packages.getSelectedItem().getValue();
        assertEquals("3", chosen.getVid());
        assertEquals(2, chosen.getIndex());

        SVipKindAdapter durations = new SVipKindAdapter();
        durations.updateData(chosen.getShixian_arr());
        assertEquals("32", durations.getSelectedKind().getValue().getSvid());

        SVipItem second = list.getSvip().get(1);
        durations.updateData(second.getShixian_arr());
        assertEquals("21", durations.getSelectedKind().getValue().getSvid());
        assertTrue(second.getShixian_arr().get(0).getSelected());
        assertFalse(second.getShixian_arr().get(1).getSelected());
        assertSame(second.getShixian_arr().get(0), durations.getSelectedKind().getValue());
    }
}
