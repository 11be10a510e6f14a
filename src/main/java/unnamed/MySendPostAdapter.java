package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.peldedex.bbs.objects.MySendPostObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * A list of forum threads as the thread search returns them: subject, author and date.
 */
public class MySendPostAdapter extends BaseAdapter {

	private final Context context;
	private final List<MySendPostObject> objects;

	public MySendPostAdapter(Context context, List<MySendPostObject> objects) {
		this.context = context;
		this.objects = objects;
	}

	@Override
	public int getCount() {
		return objects == null ? 0 : objects.size();
	}

	@Override
	public Object getItem(int position) {
		return objects.get(position);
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
		MySendPostObject object = objects.get(position);
		((TextView) view.findViewById(R.id.tv_item_search_title)).setText(object.getSubjectString());
		((TextView) view.findViewById(R.id.tv_item_search_info)).setText(
				object.getAuthorString() + "  " + object.getDateLineString());
		return view;
	}
}
