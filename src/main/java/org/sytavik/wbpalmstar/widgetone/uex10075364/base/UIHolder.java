package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.peldedex.bbs.widget.TouchCheckBox;

/**
 * Finds the views of a screen, a fragment's root or a dialog by id (keeping each once found) and sets them up.
 */
public class UIHolder {

    private final Activity activity;
    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    public UIHolder(Activity activity) {
        this.activity = activity;
        this.root = null;
    }

    public UIHolder(View root) {
        this.activity = null;
        this.root = root;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = root != null ? root.findViewById(id) : activity.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    public UIHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public UIHolder setImageResource(int id, int resId) {
        ImageView view = getView(id);
        view.setImageResource(resId);
        return this;
    }

    public UIHolder setOnclick(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    /** Loads the image at url into the ImageView, showing placeholder until it is there (and for no url). */
    public UIHolder setImageByUrl(int id, String url, int placeholder) {
        ImageView view = getView(id);
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
        return this;
    }

    /** Shows the adapter's rows in the RecyclerView (a vertical list unless the view has its own layout manager). */
    public UIHolder setRecycleViewAdapter(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView view = getView(id);
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        view.setAdapter(adapter);
        return this;
    }

    public UIHolder setRadioListener(int id, RadioGroup.OnCheckedChangeListener listener) {
        RadioGroup group = getView(id);
        group.setOnCheckedChangeListener(listener);
        return this;
    }

    public int getRadioCheckId(int id) {
        RadioGroup group = getView(id);
        return group.getCheckedRadioButtonId();
    }

    public UIHolder setRadioCheck(int id) {
        RadioButton button = getView(id);
        button.setChecked(true);
        return this;
    }

    public UIHolder setViewPagerAdapter(int id, PagerAdapter adapter) {
        ViewPager pager = getView(id);
        pager.setAdapter(adapter);
        return this;
    }

    public UIHolder setViewPagerLinstener(int id, ViewPager.OnPageChangeListener listener) {
        ViewPager pager = getView(id);
        pager.addOnPageChangeListener(listener);
        return this;
    }

    public UIHolder setViewPagerItem(int id, int item) {
        ViewPager pager = getView(id);
        pager.setCurrentItem(item);
        return this;
    }

    /** The text of a TextView or EditText. */
    public String getText(int id) {
        TextView view = getView(id);
        return view.getText().toString();
    }

    public UIHolder setEditTextHint(int id, String hint) {
        TextView view = getView(id);
        view.setHint(hint);
        return this;
    }

    /** Puts the layout in place of the ViewStub; its views are found by getView from then on. */
    public UIHolder inflateViewStub(int stubId, int layoutId) {
        ViewStub stub = getView(stubId);
        stub.setLayoutResource(layoutId);
        stub.inflate();
        views.remove(stubId);
        return this;
    }

    public UIHolder setTouchCheckBoxCheck(int id, boolean checked) {
        TouchCheckBox box = getView(id);
        box.setChecked(checked);
        return this;
    }

    public UIHolder changeTouchCheckBoxCheck(int id) {
        TouchCheckBox box = getView(id);
        box.toggle();
        return this;
    }

    public boolean getTouchCheckBoxIsChecked(int id) {
        TouchCheckBox box = getView(id);
        return box.isChecked();
    }

    /** Whether the device is on Wi-Fi now (the offline-reading download only starts on Wi-Fi by itself). */
    @SuppressWarnings("deprecation")
    public boolean isWifiEnabled() {
        Context context = root != null ? root.getContext() : activity;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** A dialog holding contentView at the bottom of the screen, the screen's width, not yet shown. */
    public Dialog getBottomStyleDialog(View contentView) {
        Context context = root != null ? root.getContext() : activity;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
