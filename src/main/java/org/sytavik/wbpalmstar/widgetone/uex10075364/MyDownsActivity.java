/*
 * Lists the files found in the configured save directories, lets the user open them, mark them and
 * delete them, and shows a download percentage on rows whose file Aria is still downloading.
 * onResume runs checkPermission, which calls getFilesData; that refills filesL through getSubFiles
 * and then posts message 10 or 100 to mHandler, which shows the empty state or binds DownsAdapter.
 * Marking a row toggles the file in selectedFileL, and a confirmed delete removes those files and
 * posts 105 to reload. The download callbacks map a task's path to a list position through
 * filePaths and write into the row TextView cached in progress, so filesL, filePaths and progress
 * must stay in the same order.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.peldedex.bbs.util.FileUtil;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadListener;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault;

import unnamed.AnalyticsConfig;
import com.arialyy.annotations.Download;
import unnamed.DownloadTaskManager;
import unnamed.FileOpener;
import androidx.annotation.Nullable;

public class MyDownsActivity extends BaseAct implements View.OnClickListener, DownLoadListener {

    /**
     * Tapping the title closes the screen, and tapping the edit text starts the delete flow; both
     * go through onClick.
     */
    private TextView titleTextView,subjectTextView,editTextView;
    private ListView fileListView;
    /**
     * Holds the flat list of files that backs the list rows, so a row position is an index into
     * it; getFilesData clears and refills it.
     */
    private List<File> filesL;
    /**
     * Holds the files marked for deletion; contains and remove compare File objects by path, so a
     * File rebuilt from the same path still matches.
     */
    private List<File> selectedFileL;
    private DownsAdapter myDownsAdapter;
    private Context mContext;
    private ProgressBar pb;
    /**
     * Maps a row position to that row's progress TextView, kept up to date by getView.
     */
    private SparseArray<TextView> progress;
    public static String TAG = MyDownsActivity.class.getSimpleName();

    /**
     * Position i indexes filesL directly; a file whose path is still in the download task list
     * only shows a toast, and any other file is passed to FileOpener.
     */
    private AdapterView.OnItemClickListener fileLVItemClickL = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
              String path =filesL.get(i).getPath();
            if ( DownloadTaskManager.INSTANCE.isPathInTaskList(mContext,path)){
                Toast.makeText(mContext,"正在下载..",Toast.LENGTH_SHORT).show();
            }else {
                File f=new File(path);
                FileOpener.INSTANCE.open(f,mContext);
            }
        }
    };
    /**
     * Absolute paths in filesL order, used to turn a task's file path into a row position; the
     * download callbacks rebuild it only when its size differs from filesL.
     */
    private List<String> filePaths;
    /**
     * Handles three codes: 10 when no files were found, 100 when files were found, and 105 after a
     * delete.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
           switch (msg.what){
               // filesL is already empty here, so refreshing an existing adapter clears the old
               // rows before the search entry is shown.
               case 10://没有找到文件
                   getProgressBar(MyDownsActivity.this).setVisibility(View.GONE);
                   if (getMyDownsAdapter(MyDownsActivity.this) != null) {
                       getMyDownsAdapter(MyDownsActivity.this).notifyDataSetChanged();
                   }
                   mHolder.getView(R.id.search).setVisibility(View.VISIBLE);
                   mHolder.setOnclick(R.id.search, new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           startActivity(new Intent(getContext(MyDownsActivity.this),SearchActivity.class));
                       }

                   });
                   break;
                // The adapter is created and attached on the first non-empty load only; later
                // loads just refresh it, because it reads filesL directly.
                case 100://获取到了附件列表
                    getProgressBar(MyDownsActivity.this).setVisibility(View.GONE);
                    if(getMyDownsAdapter(MyDownsActivity.this) == null) {
                        setMyDownsAdapter(MyDownsActivity.this, new DownsAdapter());
                        getFileListView(MyDownsActivity.this).setAdapter(getMyDownsAdapter(MyDownsActivity.this));
                    }else{
                        getMyDownsAdapter(MyDownsActivity.this).notifyDataSetChanged();
                    }
                    break;
               // Clearing the selection before the reload keeps marks from carrying over to the
               // new list; the reload lists again any file whose delete failed.
               case 105://删除完成
                   getSelectedFileL(MyDownsActivity.this).clear();
                   getFilesData();
                   Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
                   break;
            }
        }
    };

    /**
     * The callback receives whether storage access is granted; without it the permission prompt
     * replaces the search entry and nothing is loaded.
     */
    private  void checkPermission(){
        pb.setVisibility(View.GONE);
        PermissionDefault.INSTANCE.getSTORAGE_MANAGE().checkPermission(this, it -> {
            if(!it){
                mHolder.getView(R.id.permission).setVisibility(View.VISIBLE);
                mHolder.getView(R.id.search).setVisibility(View.GONE);
               return null;
            }
            // The progress bar is shown only around the getFilesData call, and mHandler hides it
            // again when it handles message 10 or 100.
            pb.setVisibility(View.VISIBLE);
            getFilesData();
            pb.setVisibility(View.GONE);
            return null;
        });
    }
    @Override
    public void onCreate(Bundle saveInstance) {
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_my_downs);
        mContext = this;

        titleTextView=(TextView) findViewById(R.id.tv_peldedex_title_name);
        subjectTextView=(TextView) findViewById(R.id.tv_peldedex_title_subject);
        subjectTextView.setText("附件管理");
        titleTextView.setOnClickListener(this);
        editTextView=(TextView) findViewById(R.id.tv_peldedex_title_edit);
        editTextView.setText(R.string.delete);
        editTextView.setVisibility(View.VISIBLE);
        editTextView.setOnClickListener(this);

        fileListView = (ListView)findViewById(R.id.lv_my_downs_files);
        pb = (ProgressBar)findViewById(R.id.pb_my_downs_files);

        // The lists are created here before any load or download callback can read them; filePaths
        // starts empty and is filled by the first download callback.
        filesL =new ArrayList<>();
        fileListView.setOnItemClickListener(fileLVItemClickL);
        selectedFileL = new ArrayList<>();
        progress = new SparseArray<>();
        filePaths=new ArrayList<>();
        // Tapping the permission prompt asks for storage access again and loads the files once it
        // is granted.
        findViewById(R.id.permission).setOnClickListener(view->{
           PermissionDefault.INSTANCE.getSTORAGE_MANAGE().checkPermissionSuccess(MyDownsActivity.this,()->{
               getFilesData();
                return null;
           });
        });
        // Registers this activity with Aria so the annotated onTaskRunning and onTaskComplete
        // receive events.
        Aria.download(this).register();
    }

    /**
     * 获取文件路径下的所有文件
     * @param pathOfFile
     */
    private void getSubFiles(File pathOfFile) {

        try {

            // Scans only two levels: files directly in the directory and files in its immediate
            // subdirectories. For example, root/a.pdf and root/x/b.doc are listed, but
            // root/x/y/c.txt is not. A non-empty directory also hides the permission prompt.
            if (pathOfFile.exists() && pathOfFile.listFiles() != null && pathOfFile.listFiles().length > 0) {
                mHolder.getView(R.id.permission).setVisibility(View.GONE);
                File[] sub1Files = pathOfFile.listFiles();
                // listFiles can return null on an I/O error, so the array is replaced with an
                // empty one rather than dereferenced.
                if (sub1Files == null) {
                    sub1Files = new File[0];
                }
                for (int j = 0; j < sub1Files.length; j++) {
                    File sub1File = sub1Files[j];
                    if (sub1File.isFile()) {
                        filesL.add(sub1File);
                    }
                    if (sub1File.isDirectory()) {
                        File[] sub2Files = sub1File.listFiles();
                        if (sub2Files == null) {
                            sub2Files = new File[0];
                        }
                        for (int k = 0; k < sub2Files.length; k++) {
                            File sub2File = sub2Files[k];
                            if (sub2File.isFile()) {
                                filesL.add(sub2File);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            // Files added before the exception stay in filesL, so a partial list is still shown,
            // along with an error toast.
            e.printStackTrace();
            Toast.makeText(mContext, "获取附件列表错误:" + e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }
/**
 * With nothing selected it only shows a hint; otherwise it asks for confirmation, showing the
 * number of selected files.
 */
public void  deleteDownFiles(){
    if(selectedFileL.size() == 0){
        showMessage("请您选择要删除的文件！");
    }else{
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.hint));
        builder.setMessage("您确定要删除" + selectedFileL.size() + "个文档");
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (selectedFileL.size() > 0){
                for (int i = 0; i < selectedFileL.size(); i++){
                    // A file leaves filesL only if File.delete reports success; message 105 then
                    // reloads from disk either way.
                    if (selectedFileL.get(i).delete()){
                        filesL.remove(selectedFileL.get(i));
                    }
                }
            }
           mHandler.sendEmptyMessage(105);
        });
        // Cancelling keeps the current selection.
        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        builder.create().show();
    }
}
    /**
     * Rebuilds filesL from every configured save path in order, so row positions follow the order
     * of those paths and of listFiles.
     */
    public void getFilesData(){
        if (filesL != null) {
            filesL.clear();
        }
        // This local list is separate from the filePaths field used by the download callbacks.
        List<String> filePaths = PeldeDexConfig.getSaveFilePaths();
        if (filePaths != null && !filePaths.isEmpty()){
            Iterator iterator = filePaths.iterator();
            while (iterator.hasNext()){
                String path = (String)iterator.next();
                File file = new File(path);
                getSubFiles(file);
            }
            // The result is reported through mHandler rather than by touching the adapter here, so
            // the UI updates happen in handleMessage.
            if (filesL.size() == 0){
                Message msg = new Message();
                msg.what = 10;
                mHandler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.what = 100;
                mHandler.sendMessage(msg);
            }

        } else {
            // With no save paths, filesL has been cleared but no message is sent.
            Toast.makeText(mContext, "没有能存储的目录",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference to the fields set in onCreate.
        if(view==titleTextView){
            finish();
        }else if(view==editTextView){
            deleteDownFiles();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Choosing home finishes the activity but does not return early, so the title check below
        // still runs.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        String title = (String) item.getTitle();
        // Menu items are matched by their title text against the delete string resource; the
        // delete branch repeats the deleteDownFiles flow.
        if (!title.equals(getString(R.string.move)) && title.equals(getString(R.string.delete))){
            if(selectedFileL.size() == 0){
                showMessage("请您选择要删除的文件！");
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(getString(R.string.hint));
                builder.setMessage("您确定要删除" + selectedFileL.size() + "个文档");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    if (selectedFileL.size() > 0){
                        for (int i = 0; i < selectedFileL.size(); i++){
                            if (selectedFileL.get(i).delete()){
                                filesL.remove(selectedFileL.get(i));
                            }
                        }
                    }
                    mHandler.sendEmptyMessage(105);
                });
                builder.setNegativeButton("取消", (dialog, which) -> {

                });
                builder.create().show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items of its own.
        return true;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Analytics pause and resume are sent only when the stats switch is on.
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onResume(this);
        }
        // Runs the permission check on every resume, so the list is reloaded each time the screen
        // comes back, for example after granting storage access in system settings.
        checkPermission();
    }



    public void showMessage(String message){
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    /**
     * Removing the path from DownloadTaskManager first means a later tap on the row opens the file
     * instead of showing the downloading toast.
     */
    @Download.onTaskComplete
    @Override
    public void onTaskComplete(final DownloadTask task) {
        DownloadTaskManager.INSTANCE.removeByPath(this, task.getFilePath());
        String path = task.getFilePath();
        // Rebuilds the path list when the counts differ. For example, after a load of 3 files
        // filePaths is still empty, so it is refilled with those 3 absolute paths before the
        // lookup.
        if (filePaths.size() != filesL.size()) {
            filePaths.clear();
            for (File f : filesL) {
                filePaths.add(f.getAbsolutePath());
            }
        }
        int index = filePaths.indexOf(path);
        // progress holds only positions that getView has drawn, so a path found in the list may
        // still have no cached view; the null check guards the lookup.
        if (index != -1 && progress.get(index) != null){
            progress.get(index).setText("");
        }
    }
    @Override
    public void onPre(@Nullable DownloadTask task) {

    }

    /**
     * Writes the task's percentage, such as "42%", into the row whose file path matches the task;
     * paths not in the list are ignored.
     */
    @Download.onTaskRunning
    @Override
    public void onTaskRunning(DownloadTask task) {
        String path = task.getFilePath();
        if (filePaths.size() != filesL.size()) {
            filePaths.clear();
            for (File f : filesL) {
                filePaths.add(f.getAbsolutePath());
            }
        }
        int index = filePaths.indexOf(path);
        if (index != -1) {
            String speed = task.getConvertSpeed();
            int progressInt = task.getPercent();

            if (progress.get(index) != null){
                progress.get(index).setText(progressInt + "%");

            }
        }
    }

    @Override
    public void onTaskPre(@Nullable DownloadTask task) {

    }

    @Override
    public void onTaskResume(@Nullable DownloadTask task) {

    }

    @Override
    public void onTaskStart(@Nullable DownloadTask task) {

    }

    @Override
    public void onTaskStop(@Nullable DownloadTask task) {

    }

    @Override
    public void onTaskCancel(@Nullable DownloadTask task) {

    }

    @Override
    public void onTaskFail(@Nullable DownloadTask task, @Nullable Exception e) {

    }

    @Override
    public void onWait(@Nullable DownloadTask task) {

    }

    @Override
    public void onNoSupportBreakPoint(@Nullable DownloadTask task) {

    }

    /**
     * Serves rows straight from filesL, using the position as the item id; getCount therefore
     * changes as soon as filesL does.
     */
    public class DownsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
                return filesL.size();
        }

        @Override
        public Object getItem(int i) {
            return filesL.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(getContext(MyDownsActivity.this)).inflate(R.layout.item_lv_my_downs_file, viewGroup, false);
                viewHolder.iconImageView = (ImageView) view.findViewById(R.id.iv_item_my_down_file_img);
                viewHolder.nameTextView = (TextView) view.findViewById(R.id.tv_item_my_down_file_name);
                viewHolder.sizeTextView = (TextView) view.findViewById(R.id.tv_item_my_down_file_size);
                viewHolder.markLayout = (LinearLayout) view.findViewById(R.id.ll_item_my_down_file_marked);
                viewHolder.markImageView = (ImageView) view.findViewById(R.id.iv_item_my_forum_mark);
                viewHolder.markCheckBox = (CheckBox) view.findViewById(R.id.cb_item_my_forum_mark);
                viewHolder.progressTextView = (TextView) view.findViewById(R.id.progress);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The row's progress view is cached by position before the bounds check, and a recycled
            // row's earlier position is dropped first; onTaskRunning and onTaskComplete look views up by
            // the same index, which only matches while filesL keeps the order it had when the rows
            // were drawn.
            int oldIndex = progress.indexOfValue(viewHolder.progressTextView);
            if (oldIndex >= 0) {
                progress.removeAt(oldIndex);
            }
            progress.put(i, viewHolder.progressTextView);
            // This check runs after the progress view has already been cached under position i.
            if (i >= getCount()){
                return null;
            }
            File file = filesL.get(i);
            String fileName = file.getName();
            int dotIndex = fileName.lastIndexOf(".");
            // Drops the text from the last dot onward, so "report.final.pdf" shows as
            // "report.final"; a name with no dot is shown in full.
            viewHolder.nameTextView.setText(dotIndex == -1 ? fileName : fileName.substring(0, dotIndex));
            // Shows the upper-cased text after the last dot in the whole path, plus the file size,
            // so ".../report.pdf" gives "PDF" and the size. With no dot, lastIndexOf gives -1, so
            // the substring starts at 0 and the entire path is upper-cased.
            viewHolder.sizeTextView.setText(file.getPath().substring(file.getPath().lastIndexOf(".") + 1).toUpperCase() + " " + FileUtil.getFileSize(file));
            // Marked rows show the checkbox and unmarked rows show the mark image; only one of the
            // two is visible.
            if (selectedFileL.contains(filesL.get(i))){
                viewHolder.markImageView.setVisibility(View.GONE);
                viewHolder.markCheckBox.setVisibility(View.VISIBLE);
            } else{
                viewHolder.markCheckBox.setVisibility(View.GONE);
                viewHolder.markImageView.setVisibility(View.VISIBLE);
            }

            // The listener captures position i when the row is bound; the bounds check guards
            // against filesL having shrunk before the tap.
            viewHolder.markLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (i >= filesL.size()){
                        return;
                    }
                    if (selectedFileL.contains(filesL.get(i))){
                        selectedFileL.remove(filesL.get(i));
                    } else {
                        selectedFileL.add(filesL.get(i));

                    }

                    // The refresh is posted to mHandler, so it runs after this click has been
                    // handled rather than inside it.
                    getHandler(MyDownsActivity.this).post(new Runnable() {
                        @Override
                        public void run() {
                            getMyDownsAdapter(MyDownsActivity.this).notifyDataSetChanged();
                        }
                    });

                }
            });

            return view;
        }

        /**
         * Caches the row's child views in the row's tag, so a recycled row skips the findViewById
         * lookups.
         */
        public final class ViewHolder {
            public ImageView iconImageView;
            public TextView nameTextView;
            public TextView sizeTextView;
            public LinearLayout markLayout;
            public ImageView markImageView;
            public CheckBox markCheckBox;
            public TextView progressTextView;
        }
    }

    /**
     * These static accessors return the activity's own field objects, not copies, so callers
     * change the same lists, map and adapter the activity uses.
     */
    public static ListView getFileListView(MyDownsActivity activity) {
        return activity.fileListView;
    }

    public static List getFilesL(MyDownsActivity activity) {
        return activity.filesL;
    }

    public static Context getContext(MyDownsActivity activity) {
        return activity.mContext;
    }

    public static Handler getHandler(MyDownsActivity activity) {
        return activity.mHandler;
    }

    public static DownsAdapter getMyDownsAdapter(MyDownsActivity activity) {
        return activity.myDownsAdapter;
    }

    public static ProgressBar getProgressBar(MyDownsActivity activity) {
        return activity.pb;
    }

    public static SparseArray getProgressMap(MyDownsActivity activity) {
        return activity.progress;
    }

    public static List getSelectedFileL(MyDownsActivity activity) {
        return activity.selectedFileL;
    }

    public static void setMyDownsAdapter(MyDownsActivity activity,  DownsAdapter adapter) {
        activity.myDownsAdapter = adapter;
    }

}
