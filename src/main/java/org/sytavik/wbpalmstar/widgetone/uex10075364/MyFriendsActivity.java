/*
 * Places a GuanZhuFrag for the signed-in user's uid into the container, and closes when the back
 * view is tapped.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.view.View;

import org.peldedex.bbs.fragment.GuanZhuFrag;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

public class MyFriendsActivity extends BaseAct{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        // Called before mHelper and mHolder are read below.
        initHelper();
        // When not logged in, no fragment is added and the container stays empty.
        if(mHelper.isLogined()){
        	GuanZhuFrag frag = GuanZhuFrag.newInstance("" + mHelper.getUid());
        	// If the normal commit throws, the same replace is retried with
        	// commitAllowingStateLoss.
        	try{
        		getSupportFragmentManager().beginTransaction().replace(R.id.container, frag).commit();
        	}catch(Exception e){
        		e.printStackTrace();
				getSupportFragmentManager().beginTransaction().replace(R.id.container, frag).commitAllowingStateLoss();
        	}
		}
        mHolder.setOnclick(R.id.back, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyFriendsActivity.this.finish();
			}
		});
        
    }

}
