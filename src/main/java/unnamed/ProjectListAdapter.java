/*
 * Fills list rows from one of two project lists, chosen by which field is non-null: getCount,
 * getItem and getView each check projectObjects first, then projectMyObjects, so only one list is
 * ever shown. Rows reuse inflated views, keeping their child views in a ViewHolder stored as the
 * row's tag. clickedItems holds row positions already opened; titles at those positions turn gray,
 * and the rest take a dark colour chosen by the App's night-mode flag.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.ProjectMyObject;
import org.peldedex.bbs.objects.ProjectObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ProjectListAdapter extends BaseAdapter {
	
	public static String TAG = "ProjectListAdapter";
	/* **********************************************************************
	 * 类变量
	 *************************************************************************/
	public Activity activity = null;
	
	public List<ProjectObject> projectObjects = null;
	
	//通过判断projectObjects
	//是否为null加载标我的项目
	public List<ProjectMyObject> projectMyObjects = null;
	
	/**
	 * Must be non-null before getView runs, because getView calls contains on it without a check.
	 */
	public List<Integer> clickedItems = null;
	
	public class ViewHolder {
		
		public ImageView topImage;
		public TextView titleView;
		public TextView budgetView;
		public TextView bidCountView;
	}
	/* **********************************************************************
	 * 类方法
	 *************************************************************************/
	public ProjectListAdapter(Activity mContext, List<Integer> clickedItem) {
		
		this.activity = mContext;
		this.clickedItems = clickedItem;
	}
	
	/**
	 * Delegates to the two-argument constructor for activity and clickedItems, then sets the list
	 * that getCount and getView read first.
	 */
	public ProjectListAdapter(Activity mContext, List<ProjectObject> projectObjects, List<Integer> clickedItem) {
		
		this(mContext, clickedItem);
		
		this.projectObjects = projectObjects;
		this.activity = mContext;
	}
	
	/**
	 * The String parameter gives this constructor a signature distinct from the previous one,
	 * since both list types erase to List.
	 */
	public ProjectListAdapter(Activity mContext, List<ProjectMyObject> projectMyObjects, List<Integer> clickedItem, String string) {
		
		this(mContext, clickedItem);
		
		this.projectMyObjects = projectMyObjects;
		this.activity = mContext;
	}
	
	@Override
	public int getCount() {
		
		if(projectObjects != null) {
			
			return projectObjects.size();
		}
		else if(projectMyObjects != null)
		{
			return projectMyObjects.size();
		}
		else
		{
			// With neither list set the adapter reports no rows, so getView is not reached for
			// lack of data.
			return 0;
		}
	}
	
	@Override
	public Object getItem(int position) {
		
		if(projectObjects != null) {
			
			return projectObjects.get(position);
		}else if(projectMyObjects != null)
		{
			return projectMyObjects.get(position);
		}
		
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		
		// The row position doubles as the id, so ids are not stable if the list is reordered.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		
		if (convertView == null) {
			
			holder = new ViewHolder();
			convertView = activity.getLayoutInflater().inflate(R.layout.fragment_project_lv_item, null);
			
			holder.topImage = (ImageView) convertView.findViewById(R.id.iv_fragment_project_lv_item_top);
			
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_biaoti_fragment_project_lv_item);
			
			holder.budgetView = (TextView) convertView.findViewById(R.id.tv_yusuan_fragment_project_lv_item);
			
			holder.bidCountView = (TextView) convertView.findViewById(R.id.tv_jbnum_fragment_project_lv_item);
			
			// Storing the holder as the tag lets a recycled convertView skip the findViewById
			// lookups.
			convertView.setTag(holder);
		}
		else {
			
			holder = (ViewHolder) convertView.getTag();
		}
		if (projectObjects != null) {
			
			ProjectObject obj = projectObjects.get(position);
			
			//设置显示数据
			if(obj.getStatus() == 1) {
				
				// 显示置顶图标
				holder.topImage.setVisibility(View.VISIBLE);
				holder.titleView.setText(obj.getBiaoti());
			}
			else{
				
				//隐藏置顶图标
				holder.topImage.setVisibility(View.GONE);
				holder.titleView.setText(obj.getBiaoti());
			}
			
			holder.budgetView.setText(obj.getYusuan());
			
			// A jbnum of 3 gives "3人竞标 " followed by the date line.
			holder.bidCountView.setText(obj.getJbnum() + "人竞标 " + obj.getDateLine());
		}
		else if(projectMyObjects != null)
		{
			ProjectMyObject obj = projectMyObjects.get(position);
			holder.titleView.setText(obj.getBiaoti());
			
			holder.budgetView.setText(obj.getYusuan());
			
			holder.bidCountView.setText(obj.getJbnum() + "人竞标 " + obj.getDateline());
		}
		else {
			
			DebugHelper.e(TAG, "----------------加载错误！");
		}
		
		//判断是否已阅读
		if(clickedItems.contains(position)) {
			
			holder.titleView.setTextColor(activity.getResources().getColor(R.color.gray));
		}
		else {
			
			// The unread title colour depends on the night mode.
			if(((App)activity.getApplicationContext()).isNightMode()) {
				
				holder.titleView.setTextColor(Color.parseColor("#424952"));
			}
			else {
				
				holder.titleView.setTextColor(Color.parseColor("#111111"));
			}
		}
		
		return convertView;
	}
}
