/*
 * Fetches a list of items from the server with a single GET and shows each one's title and time in
 * a recycler list. Tapping an item with type 1 opens PostActivity with its tid. Any other type
 * treats tid as a URI and opens it with an ACTION_VIEW intent. A non-1 status shows the server
 * message as a toast instead of the list.
 */
package org.peldedex.bbs.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JZXYBean;

public class JZXYAct extends BaseAct {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jzxy);

        bindBackButton();
        getData();
    }
    /**
     * Only a status of 1 with a parsable body builds the list. A null parse result shows nothing
     * and raises no toast.
     */
    public final void getData(){
        HttpUtils.getInstance().url("http://api.example/appapi.php?utfencoded=1&client=android&ac=peixun_xueke_vip_list").get(new HttpCallBack() {
            @Override
            public void onResponse(int status, String message, String data) {
                if(status==1){
                    Type elementTypes = new TypeToken<ArrayList<JZXYBean>>(){}.getType();
                    ArrayList<JZXYBean> beans  = new Gson().fromJson(data,elementTypes);
                    if(beans!=null){
                        showBeans(beans);
                    }
                }else{
                    Toast.makeText(JZXYAct.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A new adapter is created for each call and set on the recycle_view, so each successful fetch
     * replaces the list that was shown before.
     */
    public final void showBeans(ArrayList<JZXYBean> beans){
        BaseRecycleAdapter<JZXYBean> adapter = new BaseRecycleAdapter<JZXYBean>(mContext,beans,R.layout.item_jzxy) {
            @Override
            public void onBindViewHolder(RecycleViewHolder holder, int position, final JZXYBean bean) {
                holder.setText(R.id.name,bean.getPost_title());
                holder.setText(R.id.time,bean.getTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same tid field holds a thread id for type 1 and a URI string for
                        // every other type, so non-1 items must carry a value that Uri.parse and
                        // ACTION_VIEW can handle.
                        if(bean.getType()==1){
                            Intent intent = new Intent(JZXYAct.this.mContext, PostActivity.class);
                            intent.putExtra("tid",bean.getTid());
                            JZXYAct.this.startActivity(intent);
                        }else{
                            Uri uri = Uri.parse(bean.getTid());
                            JZXYAct.this.startActivity(new Intent(Intent.ACTION_VIEW,uri));
                        }
                    }
                });
            }

        };
        mHolder.setRecycleViewAdapter(R.id.recycle_view,adapter);
    }

    /**
     * The back button just closes the activity; nothing is saved.
     */
    public final void bindBackButton(){
        mHolder.setOnclick(R.id.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
