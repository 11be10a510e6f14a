/*
 * Full-screen viewer that pages through image URLs from the intent, starting at a given index and
 * showing a current/total counter. Each page inflates a zoomable view and loads its URL with
 * Glide. The first time an image finishes loading, its flag in itemMaps is cleared and the adapter
 * is notified; the overridden notifyDataSetChanged and getItemPosition then make the pager rebuild
 * its pages. The cleared flag stops the rebuilt page from starting another round.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.viewfun.FunctionPropertyView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import unnamed.AnalyticsConfig;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

/**
 * 查看图片
 */
public class ShowImgsActivity extends BaseAct {
	public static final String TAG = "ShowImgsActivity";
	public View backView;
	public TextView countView;
	public String[] imageUrls;
	public Context activityContext;

	public ViewPager viewPager;
	public ImagePagerAdapter pagerAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Setup is wrapped as a whole, so a failure such as a missing imgUrlStrings extra leaving
		// imageUrls null is printed and the activity stays open only partly built.
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);
			activityContext = ShowImgsActivity.this;
			this.imageUrls = getIntent().getStringArrayExtra("imgUrlStrings");
			int index = getIntent().getIntExtra("index", 0);
			if (App.isDebug) {
				for (String url : imageUrls) {
				}
			}
			ImmersionBar.with(this).fullScreen(true).removeSupportAllView().init();
			setContentView(R.layout.activity_show_imgs);

			backView = (View) findViewById(R.id.back);
			backView.setOnClickListener(backClickListener);
			countView = (TextView) findViewById(R.id.tv_activity_show_imgs_count);
			countView.setText("1/" + imageUrls.length);
			viewPager = (ViewPager) findViewById(R.id.viewpage_activity_show_imgs);
			pagerAdapter = new ImagePagerAdapter();
			viewPager.setAdapter(pagerAdapter);
			viewPager.setOnPageChangeListener(pageChangeListener);
			// The change listener is set first, so moving to a non-zero index fires onPageSelected
			// and updates the counter; index 2 of 5 images shows 3/5.
			viewPager.setCurrentItem(index);
			viewPager.setEnabled(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void getData() {

	}

	public View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.back) {
				finish();
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return super.onCreateOptionsMenu(menu);
	}

	public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int index) {
			if (App.isDebug) {
			}
			countView.setText(index + 1 + "/" + imageUrls.length);

		}
	};

	public class ImagePagerAdapter extends PagerAdapter {
		/**
		 * One single-entry map per page, keyed by that page's URL; true means that page has not
		 * yet triggered a refresh after loading.
		 */
		public List<HashMap<String, Boolean>> itemMaps;
		/**
		 * Number of upcoming getItemPosition calls that should answer POSITION_NONE;
		 * notifyDataSetChanged sets it and each call spends one.
		 */
		public int pendingRefreshes = 0;

		public ImagePagerAdapter() {
			if (App.isDebug) {
			}
			itemMaps = new ArrayList<HashMap<String, Boolean>>();
			for (int i = 0; i < imageUrls.length; i++) {
				HashMap<String, Boolean> hashMap = new HashMap<String, Boolean>();
				hashMap.put(imageUrls[i], true);
				itemMaps.add(hashMap);
			}
		}

		@Override
		public void notifyDataSetChanged() {
			// Make every current page report POSITION_NONE so it gets re-created
			pendingRefreshes = getCount();
			super.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return imageUrls.length;
		}

		/**
		 * The pager's ViewGroup overload forwards to this View overload; the returned page view is
		 * also the key that isViewFromObject compares against.
		 */
		@Override
		public Object instantiateItem(View container, final int position) {
			View view = null;
			try {
				view = getLayoutInflater().inflate(
						R.layout.activity_show_imgs_page, null);
				final FunctionPropertyView imageView = (SketchImageView) view
						.findViewById(R.id.iv_activity_show_page_pic);
				imageView.setZoomEnabled(true);

				// Glide.with on the activity context ties the request to the activity's lifecycle.
				com.bumptech.glide.Glide.with(activityContext).asBitmap()
						.load(imageUrls[position])
						.listener(new RequestListener<Bitmap>() {
							@Override
							public boolean onLoadFailed(
									@Nullable GlideException e, Object model,
									Target<Bitmap> target,
									boolean isFirstResource) {
								// Returning false lets Glide carry on with its normal failure
								// handling on the target.
								return false;
							}

							@Override
							public boolean onResourceReady(Bitmap resource,
									Object model, Target<Bitmap> target,
									DataSource dataSource,
									boolean isFirstResource) {
								if (App.isDebug) {
									String imageUri = (String) model;
								}
								// The flag for this URL lets only the page's first finished load
								// notify the adapter; the rebuilt page finds false and stops
								// there.
								if (itemMaps != null && itemMaps.size() > position) {
									if (itemMaps.get(position).get(model)) {
										if (App.isDebug) {
											new StringBuilder().append("imageUri").append(model);
										}
										if (itemMaps != null && itemMaps.size() > position) {
											itemMaps.get(position).put((String) model, false);
										}
										// This is the overridden notifyDataSetChanged, which sets
										// pendingRefreshes before the pager asks for item
										// positions.
										pagerAdapter.notifyDataSetChanged();
									}
								}

								// Returning false lets Glide still put the bitmap into imageView.
								return false;
							}
						}).into(imageView);

				((ViewPager) container).addView(view, 0);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return view;
		}

		@Override
		public void startUpdate(View arg0) {

		}

		@Override
		public void finishUpdate(View arg0) {

		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// 固定写法
			return arg0 == (View) arg1;
		}

		@Override
		public int getItemPosition(Object object) {
			// With 5 images, a refresh sets the counter to 5; each page the pager checks gets
			// POSITION_NONE and is destroyed and re-instantiated, one unit spent per check, until
			// the counter reaches zero.
			if (pendingRefreshes > 0) {
				pendingRefreshes--;
				return POSITION_NONE;

			} else {
				return super.getItemPosition(object);
			}
		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, and restoreState ignores whatever it receives.
			return null;
		}

		/**
		 * Removes the same view that instantiateItem added and returned as the page key.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Session timing goes to analytics only while the stats switch is on; onPause mirrors this
		// check.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}

	public View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}
	};
}
