package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * The entries of a folder in FileChooserActivity: outside the storage root the first entry is the parent
 * folder ("..."); a file's check box adds it to or removes it from the chosen files.
 */
public class FileListAdapter extends BaseAdapter {
    private final Context context;
    private final File[] files;
    private final boolean isRoot;
    private final List<File> selectedFiles;

    public FileListAdapter(Context context, File[] files, boolean isRoot, List<File> selectedFiles) {
        this.context = context;
        this.files = files;
        this.isRoot = isRoot;
        this.selectedFiles = selectedFiles;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.length;
    }

    @Override
    public Object getItem(int position) {
        return files[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_file_chooser, parent, false);
        final File file = files[position];
        TextView name = (TextView) view.findViewById(R.id.tv_file_chooser_name);
        CheckBox check = (CheckBox) view.findViewById(R.id.cb_file_chooser_check);
        boolean parentEntry = !isRoot && position == 0;
        name.setText(parentEntry ? "..." : file.getName());
        if (parentEntry || file.isDirectory()) {
            check.setVisibility(View.GONE);
        } else {
            check.setChecked(selectedFiles.contains(file));
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!selectedFiles.contains(file)) {
                            selectedFiles.add(file);
                        }
                    } else {
                        selectedFiles.remove(file);
                    }
                }
            });
        }
        return view;
    }
}
