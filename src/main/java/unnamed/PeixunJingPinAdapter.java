package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.peldedex.bbs.objects.PeixunJingPinObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * The quality-training list (精品培训): each thread's subject, with its author, time and replies.
 */
public class PeixunJingPinAdapter extends BaseAdapter {

	private final Context context;
	private final List<PeixunJingPinObject> list;

	public PeixunJingPinAdapter(Context context, List<PeixunJingPinObject> list) {
		this.context = context;
		this.list = list;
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
		PeixunJingPinObject object = list.get(position);
		((TextView) view.findViewById(R.id.tv_item_search_title)).setText(object.getSubjectString());
		((TextView) view.findViewById(R.id.tv_item_search_info)).setText(
				object.getAuthorString() + "  " + object.getTimeString() + "  回复 " + object.getReplies());
		return view;
	}
}
