package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * The lists of the Q&A and job screens: with a first-row layout (an answer above its comments) row 0 is drawn
 * with it and every other row with the row layout, each row told its layout; the row the user tapped last is
 * told it is the selected one; new data replaces the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    @Test
    public void theFirstRowHasItsOwnLayoutAndTheTappedRowIsMarked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView parent = new ListView(activity);
        final List<String> drawn = new ArrayList<>();
        CommonAdapter<String> adapter = new CommonAdapter<String>(activity, new ArrayList<>(Arrays.asList("answer", "c1", "c2")),
                R.layout.item_lv_dayi_xue_info, R.layout.item_pingjia_info) {
            @Override
            public void convert(ViewHolder holder, String item, int position, boolean isSelected, int layoutId) {
                drawn.add(item + "@" + (layoutId == R.layout.item_lv_dayi_xue_info ? "answer" : "comment") + (isSelected ? "*" : ""));
            }
        };
        assertEquals(2, adapter.getViewTypeCount());

        View first = adapter.getView(0, null, parent);
        View comment = adapter.getView(1, null, parent);
        assertNotNull(first.findViewById(R.id.best_answer));
        assertNull(comment.findViewById(R.id.best_answer));
        assertEquals(Arrays.asList("answer@answer", "c1@comment"), drawn);

        adapter.setSelectedItem(2);
        adapter.getView(2, comment, parent);
        assertEquals("c2@comment*", drawn.get(2));

        adapter.replaceData(new ArrayList<>(Arrays.asList("answer", "c3")));
        assertEquals(2, adapter.getCount());
        assertEquals("c3", adapter.getItem(1));
    }
}
