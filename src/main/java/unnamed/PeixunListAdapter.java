package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.peldedex.bbs.objects.PeixunListObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * A list of training offers: subject, organisation and date; the positions already opened (may be
 * null) are shown greyed.
 */
public class PeixunListAdapter extends BaseAdapter {

	private final Context context;
	private final List<PeixunListObject> list;
	private final List<Integer> clickedPositions;

	public PeixunListAdapter(Context context, List<PeixunListObject> list, List<Integer> clickedPositions) {
		this.context = context;
		this.list = list;
		this.clickedPositions = clickedPositions;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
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
		PeixunListObject object = list.get(position);
		TextView title = view.findViewById(R.id.tv_item_search_title);
		title.setText(object.getSubjectString());
		title.setTextColor(clickedPositions != null && clickedPositions.contains(position) ? Color.GRAY : Color.BLACK);
		((TextView) view.findViewById(R.id.tv_item_search_info)).setText(
				object.getOrganization() + "  " + object.getDatelineString());
		return view;
	}
}
