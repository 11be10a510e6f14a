package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.peldedex.bbs.objects.PeixunStudentAttentionObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * The users who follow a training offer: name and date; the email once the contact is paid for (deduct_coin
 * "0"). The follows whose ids are in the given list (may be null) are shown greyed.
 */
public class AttentionAdapter extends BaseAdapter {

	private final Context context;
	private final List<PeixunStudentAttentionObject> list;
	private final List<Integer> idList;

	public AttentionAdapter(Context context, List<PeixunStudentAttentionObject> list, List<Integer> idList) {
		this.context = context;
		this.list = list;
		this.idList = idList;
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
		PeixunStudentAttentionObject object = list.get(position);
		TextView name = view.findViewById(R.id.tv_item_search_title);
		name.setText(object.getUsername());
		name.setTextColor(idList != null && idList.contains(object.getId()) ? Color.GRAY : Color.BLACK);
		String contact = "0".equals(object.getDeduct_coin()) ? object.getEmail() : "点击查看联系方式";
		((TextView) view.findViewById(R.id.tv_item_search_info)).setText(object.getDateline() + "  " + contact);
		return view;
	}
}
