/*
 * Shows a list of strings in a popup and reports which row was tapped. The popup owns one list and
 * hands it to the adapter by reference, so the three change methods edit that list in place and
 * then call notifyDataSetChanged to redraw the rows. A tap dismisses the popup first and then
 * passes the row position to the registered listener, if there is one.
 */
package org.peldedex.bbs.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.objects.PeixunTypeObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

// 分类 别选择
public class MtitlePopupWindow extends PopupWindow {
	/**
	 * Backing list shared with myArrayAdapter; assigning a new list here instead of editing this
	 * one would leave the adapter showing the old rows.
	 */
	private List<String> list = new ArrayList<String>();
	private MyArrayAdapter myArrayAdapter;
	private Context mContext;
	// 数据更新通知
	private OnPopupWindowClickListener listener;
	private int width = 0;

	public MtitlePopupWindow(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	// 初始化界面
	private void initView() {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.fragment_peixun_popupwindow, null);
		this.setContentView(view);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// A background drawable together with outside touchable lets a touch outside the popup
		// dismiss it.
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOutsideTouchable(true);
		ListView listView = (ListView) view.findViewById(R.id.popupwindow_peixun);
		myArrayAdapter = new MyArrayAdapter(mContext, list);
		listView.setAdapter(myArrayAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The position is the index into list, so a caller that keeps a parallel list can
				// look up the chosen item with it.
				dismiss();
				// 接口不为空
				if (listener != null) {
					// 触发接口函数，将位置传入
					listener.onPopupWindowItemClick(position);
				}
			}
		});
	}

	// 替换原有数据，清空列表而后添加传递过来的新的数据列表
	public void changeAllData(List<String> list) {
		// Clearing before adding means an empty argument leaves the popup with no rows.
		this.list.clear();
		this.list.addAll(list);// 添加新数据
		myArrayAdapter.notifyDataSetChanged();// 通知修改
	}

	// 向当前数据添加新的数据
	public void changeData(List<String> list) {
		// Appends without clearing, so calling this twice with the same list shows each entry
		// twice.
		this.list.addAll(list);// 添加新数据
		myArrayAdapter.notifyDataSetChanged();// 通知修改
	}

	// 数据适配器
	public class MyArrayAdapter extends BaseAdapter {
		private List<String> list;
		private Context context;

		public MyArrayAdapter(Context context, List<String> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemView itemView = null;
			// Rows are recycled: a row is inflated and its TextView cached in the tag only when no
			// old view is passed in.
			if (convertView == null) {
				itemView = new ItemView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.fragment_peixun_popupwindow_item, parent, false);
				itemView.titleTextView = (TextView) convertView
						.findViewById(R.id.popup_item);
				convertView.setTag(itemView);
			} else {
				itemView = (ItemView) convertView.getTag();
			}
			// 填充数据
			itemView.titleTextView.setText(list.get(position));
			return convertView;
		}

		public final class ItemView {
			public TextView titleTextView; /* 标题 */
		}
	}

	// 点击回调接口
	public interface OnPopupWindowClickListener {
		public void onPopupWindowItemClick(int index);
	}

	public void setOnPopupWindowClickListener(OnPopupWindowClickListener listener) {
		this.listener = listener;
	}

	// 从pingguPeixunTypesObjects更新,简单粗暴
	public void changeData(PeixunTypeObject[] peldedexPeixunTypesObjects) {
		// Appends each object's name in array order and keeps existing rows, like
		// changeData(List); the adapter is notified once, after the loop.
		for (int i = 0; i < peldedexPeixunTypesObjects.length; i++) {

			list.add(peldedexPeixunTypesObjects[i].getNameString());

		}
		// 这里进行了更新
		myArrayAdapter.notifyDataSetChanged();
	}
}
