package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.peldedex.bbs.objects.UserObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * The user search's result: one row with the user's avatar and name.
 */
public class UserAdapter extends BaseAdapter {

	private final Context context;
	private final Handler handler;
	private UserObject user;

	public UserAdapter(Context context, Handler handler, UserObject user) {
		this.context = context;
		this.handler = handler;
		this.user = user;
	}

	public void setUser(UserObject user) {
		this.user = user;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return user == null ? 0 : 1;
	}

	@Override
	public Object getItem(int position) {
		return user;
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
		ImageView avatar = view.findViewById(R.id.iv_item_search_avatar);
		avatar.setVisibility(View.VISIBLE);
		Glide.with(context).load(user.getAvatarUrl()).into(avatar);
		((TextView) view.findViewById(R.id.tv_item_search_title)).setText(user.getUserName());
		((TextView) view.findViewById(R.id.tv_item_search_info)).setText("UID: " + user.getUid());
		return view;
	}
}
