package org.peldedex.bbs.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.peldedex.bbs.adapter.SwpierRecyclerAdapter;
import org.peldedex.bbs.widget.bankuai.model.TreeNode;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean;

/**
 * Tree node view for a board; third-level rows show a subscribe toggle, other levels an expand
 * arrow.
 */
public class BanKuaiHolder extends TreeNode.BaseNodeViewHolder<BanKuaiHolder.Item> {
	public BanKuaiHolder(Context context) {
		super(context);
	}

	private ImageView img;
	private Item item;

	public static class Item {
		public String fid;
		public String name;
		public int layoutId;
		public SwpierRecyclerAdapter adapter;

		public Item(SwpierRecyclerAdapter adapter, int layoutId, String fid, String name) {
			super();
			this.fid = fid;
			this.name = name;
			this.layoutId = layoutId;
			this.adapter = adapter;
		}
	}

	@Override
	public void toggle(boolean active) {
		super.toggle(active);
		// Non-third-level nodes only flip the arrow; subscription changes happen only at the third
		// level.
		if (item.layoutId != R.layout.item_bankuai_third) {
			this.img.setImageResource(active ? R.drawable.shangjiantou : R.drawable.xiajiantou);
		} else {
			this.img.setImageResource(active ? R.drawable.bankuai_ok : R.drawable.bankuai_jia);
			if (item.adapter == null) {
				return;
			}
			if (active) {
				SubscribeBean sb = new SubscribeBean();
				// fid must parse as an integer, or this throws NumberFormatException.
				sb.setId(Integer.parseInt(item.fid));
				sb.setTitle(item.name);
				// Activating a third-level node adds it to the adapter's subscriptions;
				// deactivating removes it by id.
				item.adapter.addSubscribe(sb);
			} else {
				item.adapter.removeSubscribe(Integer.parseInt(item.fid));
			}
		}
	}

	@Override
	public View createNodeView(TreeNode node, Item value) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(value.layoutId, null, false);
		TextView tvValue = (TextView)view.findViewById(R.id.node_value);
		// item and img are kept so toggle can act on the last created view.
		this.item = value;
		this.img = (ImageView)view.findViewById(R.id.img);

		if (value.layoutId == R.layout.item_bankuai_third) {
			SwpierRecyclerAdapter adapter = value.adapter;
			// With no adapter the node shows as not subscribed.
			if (adapter != null && adapter.isSubscribed(value.fid)) {
				this.img.setImageResource(R.drawable.bankuai_ok);
			} else {
				this.img.setImageResource(R.drawable.bankuai_jia);
			}
		}
		tvValue.setText(value.name);
		
		return view;
	}
}
