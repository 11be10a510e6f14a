package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.peldedex.bbs.objects.Post;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * A list of threads or news: subject, author and date of each.
 */
public class PostAdapter extends BaseAdapter {

	private final Context context;
	private final List<Post> posts;
	/** The tids of the threads already opened from this list; their subjects show grey. */
	private final List<String> clickedTids;

	public PostAdapter(Context context, List<Post> posts) {
		this(context, posts, null);
	}

	public PostAdapter(Context context, List<Post> posts, List<String> clickedTids) {
		this.context = context;
		this.posts = posts;
		this.clickedTids = clickedTids;
	}

	@Override
	public int getCount() {
		return posts == null ? 0 : posts.size();
	}

	@Override
	public Object getItem(int position) {
		return posts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
		}
		Post post = posts.get(position);
		TextView title = view.findViewById(R.id.tv_item_search_title);
		title.setText(post.getSubjectFullPostString());
		boolean clicked = clickedTids != null && clickedTids.contains(post.getTidPostString());
		title.setTextColor(clicked ? Color.GRAY : Color.BLACK);
		((TextView) view.findViewById(R.id.tv_item_search_info)).setText(
				post.getAuthorPostString() + "  " + post.getDateLinePostString());
		return view;
	}
}
