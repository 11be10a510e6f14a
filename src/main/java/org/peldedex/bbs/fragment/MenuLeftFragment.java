package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.peldedex.bbs.objects.Area;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * 类功能：侧滑菜单
 */
@SuppressLint("ValidFragment")
public class MenuLeftFragment extends Fragment {
	public Handler handler;
	public static String TAG = "MenuLeftFragment";
	public FragmentActivity activity;
	public int selectedPosition = -1;// 初始选项

	public ListView listView;
	public List<Area> areas;
	public String[] menuItems = { "启动页", "论坛", "看图学经济", "附近坛友", "培训",
	"更多" };

	public MenuLeftFragment() {
		super();
	}

	public MenuLeftFragment(Handler handler) {
		super();
		this.handler = handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_main_menu_right, container, false);

		//获取List控件
		listView = (ListView) view.findViewById(R.id.lv_menu_left_amml);
		//定义适配器
		ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1,menuItems);
		//为listView控件设置内容填充
		listView.setAdapter(adapter);

		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
	}
}
