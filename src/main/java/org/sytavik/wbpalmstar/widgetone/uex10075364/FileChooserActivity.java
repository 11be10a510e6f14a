/*
 * Browses external storage from its root so the user can pick files, returning the chosen list to
 * the caller. listDirectory fills currentFiles and rebuilds the list adapter each time. Outside
 * the root, element 0 of currentFiles is the parent directory, so list positions match array
 * indices. Tapping a directory descends into it, tapping a file opens it, and back moves up to the
 * parent. The selectedFiles list comes from the "files" extra and is given to every
 * FileListAdapter. Finishing returns it with result code 230, while cancel, or back at the root,
 * returns 214 with no data.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.FileListAdapter;
import unnamed.FileOpener;

public class FileChooserActivity extends BaseAct {
	public static String logTag = "FileChooserActivity";
	public File[] currentFiles;

	public TextView cancelView;
	public TextView pathView;
	public ListView fileList;
	public List<File> selectedFiles;
	public FileListAdapter fileAdapter;
	public TextView finishView;
	public TextView subjectView;

	/**
	 * Cancel ends with result 214 and no data; finish goes through finishChoosing, which may
	 * refuse to close.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == cancelView) {// 取消选择任何文件或目录
				setResult(214);
				finish();
			} else if (v == finishView) {
				finishChoosing();
			} else if( v == finishView ) {
				
			} else {
			}
		}
	};

	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			DebugHelper.v(logTag, "onItemClick called!");
			// The position indexes currentFiles directly, so the adapter rows must follow the
			// array order, including the parent entry at index 0.
			File currentFile = currentFiles[position];
			DebugHelper.i(logTag,
					"选中文件夹的路径是：" + currentFile.getPath());
			// The hidden check comes first, so a hidden directory is refused rather than entered.
			if (currentFile.isHidden()) {
				App.showToast(FileChooserActivity.this, "抱歉，此为隐藏文件！");
			} else if (currentFile.isDirectory()) {
				listDirectory(currentFile.getPath());
			} else if (currentFile.isFile()) {
				try {
					FileOpener.INSTANCE.open(currentFile,mContext);
				} catch (ActivityNotFoundException e) {
					App.showToast(FileChooserActivity.this, "未安装相应的应用！");
					e.printStackTrace();
				}

			} else {
				DebugHelper.v(logTag, "onItemClick error!");
			}
		}
	};

	public final void finishChoosing() {
		DebugHelper.v(logTag, "finishFilesChoosed");
		// With nothing selected the screen stays open and only a toast is shown.
		if (selectedFiles.size() == 0) {
			App.showToast(this, "请您添加选中的文件！");
		} else {
			Intent result = new Intent();
			// The cast works because the list created in onCreate is an ArrayList, which is
			// Serializable.
			result.putExtra("files", (Serializable) selectedFiles);
			setResult(230, result);
			finish();
		}
	}

	public void listDirectory(String path) {
		DebugHelper.v(logTag, "getFiles called");
		boolean isRoot = false;
		// The path is shown before the storage check, and onKeyDown later reads this text as the
		// current directory.
		pathView.setText(path);
		if (!android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			App.showToast(FileChooserActivity.this, "未发现SD存储卡！");
			return;
		}
		File sdDir = Environment.getExternalStorageDirectory();// 获取根目录
		File directory = new File(path);
		// listFiles returns null for an unreadable directory; the root case then shows an empty
		// list.
		File[] tempFiles = directory.listFiles();

		// The root is recognised by exact string equality with the external storage path.
		if (path.equals(sdDir.getPath())) {
			isRoot = true;
		}
		if (isRoot) {
			currentFiles = tempFiles != null ? tempFiles : new File[0];
		} else {
			if (tempFiles != null) {
				// Outside the root the entries are shifted one slot right to make room for the
				// parent. For example, a directory with 3 entries yields 4 rows, with the parent
				// at index 0.
				currentFiles = new File[tempFiles.length + 1];
				System.arraycopy(tempFiles, 0, currentFiles, 1,
						tempFiles.length);
				currentFiles[0] = directory.getParentFile();
			} else {
				currentFiles = new File[1];
				currentFiles[0] = directory.getParentFile();
			}
		}
		DebugHelper.i(logTag, "files:" + currentFiles.length);
		fileAdapter = new FileListAdapter(this, currentFiles, isRoot,
				selectedFiles);
		fileList.setAdapter(fileAdapter);
	}

	@SuppressLint("DefaultLocale")
	public final String getMimeType(File f) {
		String type = "";
		String fName = f.getName();
		String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length())
				.toLowerCase();

		// 音频
		if (end.equals("m4a") || end.equals("mp3") || end.equals("mid")
				|| end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
			type = "audio";
		}
		// 视频
		else if (end.equals("3gp") || end.equals("mp4")) {
			type = "video";
		}
		// 图片
		else if (end.equals("jpg") || end.equals("gif") || end.equals("png")
				|| end.equals("jpeg") || end.equals("bmp")) {
			type = "image";
		}
		// 其他文件
		else {
			type = "*";
		}
		type += "/*";
		return type;
	}

	public final void sortBySize(File[] files) {
		DebugHelper.v(logTag, "sortFilesByDirectory");
		if (files == null) {
			DebugHelper.v(logTag, "sortFilesByDirectory is null!");
			return;
		}
		// 按文件大小排序
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File f1, File f2) {
				return ((Long) f1.length()).compareTo(f2.length());
			}
		});
	}

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_file_chooser);

		cancelView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		cancelView.setText(R.string.cancel);
		subjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		subjectView.setText(R.string.title_activity_file_chooser);
		finishView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		finishView.setText(R.string.finish);
		finishView.setVisibility(View.VISIBLE);
		cancelView.setOnClickListener(clickListener);
		finishView.setOnClickListener(clickListener);

		pathView = (TextView) findViewById(R.id.tv_file_chooser_path);

		fileList = (ListView) findViewById(R.id.lv_file_chooser_file);
		fileList.setOnItemClickListener(itemClickListener);
		// A list passed by the caller is kept, so earlier selections stay selected; otherwise the
		// list starts empty.
		selectedFiles = (List<File>) getIntent()
				.getSerializableExtra("files");
		if (selectedFiles == null) {
			selectedFiles = new ArrayList<File>();
		}
		listDirectory(Environment.getExternalStorageDirectory().getPath());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		DebugHelper.v(logTag, "---------onKeyDown ");
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			String path = pathView.getText().toString();
			// Back at the root cancels the chooser with 214; anywhere else it lists the parent of
			// the shown path and consumes the key.
			if (path.equals(Environment.getExternalStorageDirectory().getPath())) {
				setResult(214);
				finish();
			} else {
				File file = new File(path);
				listDirectory(file.getParent());
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // The analytics session is reported only while the stats switch is on; onPause checks the
	    // same switch.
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

}
