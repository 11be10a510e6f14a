package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用ListView/GridView适配器: 一个或多个子项layout, 子项由 {@link #convert} 填充.
 * 多个layout时, getItemViewType 返回 layout 在列表中的下标 ({@link #getLayoutIndex(int)}).
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> mDatas;
	protected final List<Integer> layoutIds;
	/** 首项用自己的layout (首项layout, 其余项layout) */
	private boolean firstItemLayout = false;
	/** 最后点击的子项位置, -1 为无 */
	private int selectedItem = -1;

	public CommonAdapter(Context context, List<T> datas, int layoutId) {
		this.context = context;
		this.mDatas = datas;
		this.layoutIds = new ArrayList<Integer>();
		this.layoutIds.add(layoutId);
	}

	public CommonAdapter(Context context, List<T> datas, List<Integer> layoutIds) {
		this.context = context;
		this.mDatas = datas;
		this.layoutIds = layoutIds;
	}

	/** 首项用 firstLayoutId, 其余项用 layoutId */
	public CommonAdapter(Context context, List<T> datas, int firstLayoutId, int layoutId) {
		this(context, datas, new ArrayList<Integer>(Arrays.asList(firstLayoutId, layoutId)));
		this.firstItemLayout = true;
	}

	/**
	 * 填充子项
	 * @param isSelected 是否为最后点击的子项
	 * @param layoutId 子项的layout
	 */
	public abstract void convert(ViewHolder holder, T item, int position, boolean isSelected, int layoutId);

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return layoutIds.size();
	}

	@Override
	public int getItemViewType(int position) {
		return firstItemLayout && position > 0 ? 1 : 0;
	}

	/** layout 在列表中的下标, 即它的 view type */
	public int getLayoutIndex(int layoutId) {
		return layoutIds.indexOf(layoutId);
	}

	/** 换成新的数据并刷新 */
	public void replaceData(List<T> datas) {
		this.mDatas = datas;
		notifyDataSetChanged();
	}

	/** 记下点击的子项并刷新 */
	public void setSelectedItem(int position) {
		this.selectedItem = position;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int layoutId = layoutIds.get(getItemViewType(position));
		ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
		holder.position = position;
		convert(holder, mDatas.get(position), position, position == selectedItem, layoutId);
		return holder.getView();
	}
}
