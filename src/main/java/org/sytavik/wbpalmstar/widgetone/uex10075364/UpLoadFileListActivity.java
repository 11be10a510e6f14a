package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.objects.UploadFileObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

/**
 * The files (fileType "file") or images ("image") that go with a new post, each with its price: adds files
 * through FileChooserActivity (result 230, "files"), removes them, and hands the list back to the caller
 * (result 214, "uploadFileObjects").
 */
public class UpLoadFileListActivity extends BaseAct {
    public static final int REQUEST_CHOOSE = 230;
    public List<UploadFileObject> uploadFileObjects;
    public FileAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_file_list);
        uploadFileObjects = (List<UploadFileObject>) getIntent().getSerializableExtra("uploadFileObjects");
        if (uploadFileObjects == null) {
            uploadFileObjects = new ArrayList<>();
        }
        String fileType = getIntent().getStringExtra("fileType");
        ((TextView) findViewById(R.id.tv_peldedex_title_name)).setText("image".equals(fileType) ? "上传图片" : "上传附件");
        adapter = new FileAdapter();
        ((ListView) findViewById(R.id.lv_upload_file_list)).setAdapter(adapter);
        findViewById(R.id.tv_upload_file_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, FileChooserActivity.class), REQUEST_CHOOSE);
            }
        });
        findViewById(R.id.tv_peldedex_title_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View focused = getCurrentFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
                Intent result = new Intent();
                result.putExtra("uploadFileObjects", (Serializable) new ArrayList<>(uploadFileObjects));
                setResult(214, result);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE && resultCode == 230 && data != null) {
            List<File> files = (List<File>) data.getSerializableExtra("files");
            if (files != null) {
                for (File file : files) {
                    uploadFileObjects.add(new UploadFileObject(file.getAbsolutePath(), 0));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    public class FileAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return uploadFileObjects.size();
        }

        @Override
        public Object getItem(int position) {
            return uploadFileObjects.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.item_upload_file, parent, false);
            final UploadFileObject file = uploadFileObjects.get(position);
            ((TextView) view.findViewById(R.id.tv_upload_file_name)).setText(new File(file.getFilePathString()).getName());
            final EditText price = (EditText) view.findViewById(R.id.et_upload_file_price);
            price.setText(String.valueOf(file.getPrice()));
            price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        try {
                            file.setPrice(Integer.parseInt(price.getText().toString().trim()));
                        } catch (NumberFormatException e) {
                            file.setPrice(0);
                        }
                    }
                }
            });
            view.findViewById(R.id.iv_upload_file_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadFileObjects.remove(file);
                    notifyDataSetChanged();
                }
            });
            return view;
        }
    }
}
