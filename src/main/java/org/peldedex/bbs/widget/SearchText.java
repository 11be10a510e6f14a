/*
 * Search box that pairs an autocomplete field with a clear button. Its suggestions come from the
 * search history that UserPrefs stores as one comma-separated string, loaded once when the view is
 * built. The clear button shows only while the field holds text, and both clearing the field and
 * focusing it open the suggestion dropdown.
 */
package org.peldedex.bbs.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.peldedex.bbs.helper.DebugHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.UserPrefs;

public class SearchText extends LinearLayout {
	public static String TAG = "SearchText";
	private Context context;
	private AutoCompleteTextView autoCompleteTextView;
	private ImageView ib_searchtext_delete;
	public UserPrefs userHelper;

	/**
	 * This is the only constructor, so the view can be built only with an AttributeSet, as from a
	 * layout file.
	 */
	public SearchText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		userHelper = UserPrefs.getInstance(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.searchtext, null);
		this.addView(view);
		ib_searchtext_delete = (ImageView) view
				.findViewById(R.id.ib_searchtext_delete);
		autoCompleteTextView = (AutoCompleteTextView) view
				.findViewById(R.id.actv_searchtext_search);
		
		autoCompleteTextView.addTextChangedListener(new MyTextWatcher());

		this.initAutoComplete(autoCompleteTextView);
		// 以下做删除功能
		ib_searchtext_delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Emptying the text fires onTextChanged with length 0, which hides this button
				// again.
				autoCompleteTextView.setText("");
				autoCompleteTextView.showDropDown();// 一旦设置了，那么会自动显示
			}
		});

	}

	// 文本框动态反应
	public class MyTextWatcher implements TextWatcher {

		private MyTextWatcher() {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			DebugHelper.v(TAG, "onTextChanged called!");
			// The button is switched to GONE rather than INVISIBLE, so a hidden button takes no
			// space.
			if (s.length() > 0) {
				ib_searchtext_delete.setVisibility(View.VISIBLE);
			} else {
				ib_searchtext_delete.setVisibility(View.GONE);
			}

		}

	}

	// 搜索自动补全的动作响应,内容来自用户输入历史
	public void initAutoComplete(AutoCompleteTextView autoCompleteTextView2) {
		// 以下加入搜寻词汇能查看上次的搜索
		ArrayAdapter<String> myArrayAdapter;
		String userHistoryString = null;
		userHistoryString = userHelper.getPeldedexSearchHistory();
		// An empty history splits into one empty string, which falls through to the last branch.
		String[] contentsArray = userHistoryString.split(",");
		// With more than 50 entries only the first 50 are shown, with no extra trailing entry; for
		// example, 60 stored entries give 50 suggestions.
		if (contentsArray.length > 50) {
			String[] temp = new String[50];
			System.arraycopy(contentsArray, 0, temp, 0, 50);
			myArrayAdapter = new ArrayAdapter(this.context,
					R.layout.searchtext_autocomplete_text_list_item, temp);

		} else if (contentsArray.length >= 1
				&& !contentsArray[0].equals("")) {// 有内容
			String[] temp;
			// The array is one slot longer than the history so that a fixed extra string can be
			// appended as the last suggestion; 3 entries give 4 rows.
			temp = new String[contentsArray.length + 1];
			System.arraycopy(contentsArray, 0, temp, 0, contentsArray.length);
			temp[contentsArray.length] = "\u6e05\u9664\u5386\u53f2\u8bb0\u5f55";

			myArrayAdapter = new ArrayAdapter<String>(context,
					R.layout.searchtext_autocomplete_text_list_item, temp);

		} else {// 完全是个空字符串怎么办
			// Reached when the first entry is empty; the adapter then gets the split array as it
			// is, including the empty string.
			myArrayAdapter = new ArrayAdapter<String>(context,
					R.layout.searchtext_autocomplete_text_list_item,
					contentsArray);
		}

		autoCompleteTextView2.setAdapter(myArrayAdapter);
		// 设置弹出提示的字段开始
		int threshold = 0;
		autoCompleteTextView2.setThreshold(threshold);
		autoCompleteTextView2.setCompletionHint("\u6700\u8fd1\u76845\u6761\u8bb0\u5f55");

		autoCompleteTextView2
				.setOnFocusChangeListener(new OnFocusChangeListener() {

					@Override
					public void onFocusChange(View view, boolean hasFocus) {
						DebugHelper.v(TAG, "onFocusChange called!");
						AutoCompleteTextView editTextSearchContent = (AutoCompleteTextView) view;
						if (hasFocus) {
							// Opening the dropdown on focus shows the history before anything is
							// typed.
							editTextSearchContent.showDropDown();

						}
					}

				});

	}

	public AutoCompleteTextView getAutoCompleteTextView() {
		return autoCompleteTextView;
	}

	/**
	 * The delete button's handler reads this field at click time, so it clears a view set here,
	 * while the text watcher and adapter stay on the inflated field.
	 */
	public void setAutoCompleteTextView(
			AutoCompleteTextView autoCompleteTextView) {
		this.autoCompleteTextView = autoCompleteTextView;
	}

	public ImageView getIb_searchtext_delete() {
		return ib_searchtext_delete;
	}

	public void setIb_searchtext_delete(ImageView ib_searchtext_delete) {
		this.ib_searchtext_delete = ib_searchtext_delete;
	}
};
