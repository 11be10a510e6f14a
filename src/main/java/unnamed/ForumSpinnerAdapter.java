package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.objects.Area;
import org.peldedex.bbs.objects.Forum;
import org.peldedex.bbs.objects.SubForum;

/**
 * The names of the areas, forums or sub-forums for the section spinners of a new post.
 */
public class ForumSpinnerAdapter extends ArrayAdapter<String> {

    public ForumSpinnerAdapter(Context context, List<Area> areas) {
        super(context, android.R.layout.simple_spinner_item, new ArrayList<String>());
        for (Area area : areas) {
            add(area.getNameForumsString());
        }
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public ForumSpinnerAdapter(Context context, Forum[] forums) {
        super(context, android.R.layout.simple_spinner_item, new ArrayList<String>());
        if (forums != null) {
            for (Forum forum : forums) {
                add(forum.getNameForumString());
            }
        }
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public ForumSpinnerAdapter(Context context, SubForum[] subForums) {
        super(context, android.R.layout.simple_spinner_item, new ArrayList<String>());
        if (subForums != null) {
            for (SubForum subForum : subForums) {
                add(subForum.getNameSubForumString());
            }
        }
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
