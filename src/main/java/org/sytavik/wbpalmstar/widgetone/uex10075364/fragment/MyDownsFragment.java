package org.sytavik.wbpalmstar.widgetone.uex10075364.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.util.FileUtil;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault;

import unnamed.AttachmentUtil;
import unnamed.DownloadTaskManager;
import unnamed.FileOpener;

/**
 * The main screen's "my attachments" tab: the attachments downloaded into the app's save folders (each folder and
 * its subfolders one level down). A tap opens the file (a file still downloading is not opened); marked files can be
 * deleted. Without storage permission the tab asks for it; with no file it offers the search.
 */
public class MyDownsFragment extends Fragment {

    /** Set by DownLoadService when a download completes; the next reading of the list clears it. */
    public static boolean downloadFinished;

    private final List<File> files = new ArrayList<>();
    private final List<File> selected = new ArrayList<>();
    private ListView listView;
    private ProgressBar progressBar;
    private TextView permissionView;
    private TextView searchView;
    private DownsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_downs, container, false);
        listView = root.findViewById(R.id.lv_my_downs);
        progressBar = root.findViewById(R.id.pb_my_downs);
        permissionView = root.findViewById(R.id.tv_my_downs_permission);
        searchView = root.findViewById(R.id.tv_my_downs_search);
        adapter = new DownsAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> openFile(files.get(position)));
        root.findViewById(R.id.tv_my_downs_delete).setOnClickListener(view -> deleteSelected());
        permissionView.setOnClickListener(view ->
                PermissionDefault.INSTANCE.getSTORAGE_MANAGE().checkPermissionSuccess(requireActivity(), () -> {
                    loadFiles();
                    return null;
                }));
        searchView.setOnClickListener(view -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        return root;
    }

    /** The list is read again each time the tab comes back. */
    @Override
    public void onResume() {
        super.onResume();
        PermissionDefault.INSTANCE.getSTORAGE_MANAGE().checkPermission(requireActivity(), granted -> {
            if (granted) {
                loadFiles();
            } else {
                permissionView.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
            }
            return null;
        });
    }

    private void loadFiles() {
        downloadFinished = false;
        permissionView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        files.clear();
        for (String path : PeldeDexConfig.getSaveFilePaths()) {
            addFiles(new File(path));
        }
        selected.retainAll(files);
        progressBar.setVisibility(View.GONE);
        searchView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void addFiles(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isFile()) {
                files.add(child);
            } else if (child.isDirectory()) {
                File[] grandChildren = child.listFiles();
                if (grandChildren == null) {
                    continue;
                }
                for (File grandChild : grandChildren) {
                    if (grandChild.isFile()) {
                        files.add(grandChild);
                    }
                }
            }
        }
    }

    private void openFile(File file) {
        if (DownloadTaskManager.INSTANCE.isPathInTaskList(requireContext(), file.getPath())) {
            Toast.makeText(getActivity(), "正在下载..", Toast.LENGTH_SHORT).show();
        } else {
            FileOpener.INSTANCE.open(file, requireContext());
        }
    }

    private void deleteSelected() {
        if (selected.isEmpty()) {
            Toast.makeText(getActivity(), "请您选择要删除的文件！", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.hint)
                .setMessage("您确定要删除" + selected.size() + "个文档")
                .setPositiveButton("确定", (dialog, which) -> {
                    for (File file : selected) {
                        file.delete();
                    }
                    selected.clear();
                    loadFiles();
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private class DownsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_my_downs_file, parent, false);
            }
            File file = files.get(position);
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            ((ImageView) view.findViewById(R.id.iv_item_my_down_file_img)).setImageResource(AttachmentUtil.INSTANCE.iconFor(name));
            ((TextView) view.findViewById(R.id.tv_item_my_down_file_name)).setText(dot == -1 ? name : name.substring(0, dot));
            ((TextView) view.findViewById(R.id.tv_item_my_down_file_size)).setText(
                    (dot == -1 ? "" : name.substring(dot + 1).toUpperCase() + " ") + FileUtil.getFileSize(file));
            boolean marked = selected.contains(file);
            ((CheckBox) view.findViewById(R.id.cb_item_my_forum_mark)).setVisibility(marked ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.iv_item_my_forum_mark).setVisibility(marked ? View.GONE : View.VISIBLE);
            view.findViewById(R.id.ll_item_my_down_file_marked).setOnClickListener(v -> {
                if (!selected.remove(file)) {
                    selected.add(file);
                }
                notifyDataSetChanged();
            });
            return view;
        }
    }
}
