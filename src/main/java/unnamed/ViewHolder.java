/*
 * Holds one inflated list item for adapter-style reuse. The holder is stored as the item view's
 * tag, so get() can take it back from a recycled convertView instead of inflating again. Child
 * views are looked up once by id and cached in a SparseArray. Most setters return this, so calls
 * can be chained.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**通用ViewHolder*/
public class ViewHolder {

	/**
	 * Maps a child view id to its view. It is filled lazily by findView and lives as long as the
	 * holder and its item view.
	 */
	public final SparseArray<View> views;
	public int position;//当前item位置
	public View itemView;
	public Context context;

	public ViewHolder(Context context, ViewGroup parent, int layoutId) {
		this.views = new SparseArray<View>();
		// attachToRoot is false, so the parent's layout params apply but the adapter decides when
		// the view is added.
		itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// This tag is what get() later reads to find the holder again.
		itemView.setTag(this);
		this.context = context;
	}

	/**
	 * 获取ViewHolder，判断convertView是否为空，如果为空则创建ViewHolder
	 * @param context 上下文
	 * @param convertView 子项View
	 * @param parent ViewGroup
	 * @param layoutId 子项layout
	 * @return  ViewHolder
	 */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
		// A convertView without a tag gets a new holder and new inflation. A tag of some other
		// type would fail the cast below with a ClassCastException.
		if(convertView == null ||  convertView.getTag() == null) {
			return new ViewHolder(context, parent, layoutId);
		}
		return (ViewHolder) convertView.getTag();
	}

	public View getView() {
		return itemView;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * 判断缓存(views.get())是否存在，如果不存在调用itemView.findViewById
	 * @param viewId
	 * @param <T>
	 * @return
	 */
	public <T extends View> T findView(int viewId) {
		View view = views.get(viewId);
		if(view == null) {
			view = itemView.findViewById(viewId);
			// If the id is absent, null is stored. SparseArray.get then returns null again, so
			// later calls repeat the search rather than caching the miss.
			views.put(viewId, view);
		}
		// Unchecked cast: the caller's declared type must match the real view class, or the
		// assignment at the call site throws ClassCastException.
		return (T) view;

	}

	/**
	 * 直接调用itemView.findViewById，不使用缓存
	 * @param viewId
	 * @param <T>
	 * @return
	 */
	public <T extends View> T findViewNoCache(int viewId) {
		// Searches the view tree on every call and does not store the result in the cache.
		return itemView.findViewById(viewId);
	}

	/**
	 * 给TextView赋值
	 * @param viewId TextView的id
	 * @param text 赋的值
	 * @return ViewHolder本身
	 */
	public ViewHolder setText2(int viewId, String text) {
		TextView view = findView(viewId);
		view.setText(text);
		return this;
	}

	public String getText2(int viewId){
		TextView view = findView(viewId);
		return  view.getText().toString();
	}
	/**
	 * 给TextView后面追加text
	 * @param viewId TextView的id
	 * @param text 追加的内容
	 * @return ViewHolder本身
	 */
	public ViewHolder appendText(int viewId, String text) {
		TextView view = findView(viewId);
		view.append(text);
		return this;
	}

	/**
	 * 给TextView设置HTML文本
	 * @param viewId TextView的id
	 * @param text HTML文本
	 * @return ViewHolder本身
	 */
	public ViewHolder setHtmlText(int viewId, String text) {
		TextView view = findView(viewId);
		// The string is parsed as HTML, so markup shows as formatting rather than as literal text.
		view.setText(Html.fromHtml(text));
		return this;
	}

	/**
	 * 设置ImageView的图片
	 * @param viewId ImageView的id
	 * @param bitmap Bitmap
	 * @return ViewHolder本身
	 */
	public ViewHolder setImageBitmap2(int viewId, Bitmap bitmap){
		ImageView view = findView(viewId);
		view.setImageBitmap(bitmap);
		return this;
	}

	/**
	 * 设置ImageView的图片
	 * @param viewId ImageView的id
	 * @param url 图片的url
	 * @return ViewHolder本身
	 */
	public ViewHolder setImageUrl(int viewId, String url){
		ImageView view = (ImageView)findView(viewId);
		// Glide ties the request to the holder's context and loads the image into the cached
		// ImageView asynchronously.
		Glide.with(context).load(url).load(url).into(view);
		return this;
	}

	/**
	 * 设置ImageView的图片
	 * @param viewId ImageView的id
	 * @param url 图片的url
	 * @param loadingImgRes 图片资源id
	 * @return ViewHolder本身
	 */
	public ViewHolder setImageUrlWithPlaceholder(int viewId, String url,int loadingImgRes){
		ImageView view = findView(viewId);
		// The placeholder resource is shown in the view until the image at url has loaded.
		Glide.with(context).load(url).apply(
				new RequestOptions().placeholder(loadingImgRes)
		).load(url).into(view);
		return this;
	}

	/**
	 * 给ImageView设置资源
	 * @param viewId ImageView的id
	 * @param resId R.drawable.resId
	 * @return ViewHolder本身
	 */
	public ViewHolder setImageResource2(int viewId, int resId){
		ImageView view = findView(viewId);
		view.setImageResource(resId);
		return this;
	}

	/**
	 * 给子项view设置点击事件
	 * @param viewId view的id
	 * @param listener 点击事件
	 * @return ViewHolder本身
	 */
	public ViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
		View view = findView(viewId);
		view.setOnClickListener(listener);
		return this;
	}

	/**
	 * 给RadioButton设置选中状态
	 */
	public void setChecked2(int viewId) {
		RadioButton view = findView(viewId);
		// Only ever sets the button to checked. Unchecking it is left to the RadioButton's group
		// or the caller.
		view.setChecked(true);
	}

}
