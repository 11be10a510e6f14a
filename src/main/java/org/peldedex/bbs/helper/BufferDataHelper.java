package org.peldedex.bbs.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Single shared preferences wrapper over one of three stores, chosen by mode.
 */
public class BufferDataHelper{
	private static String TAG = "BufferDataHelper";
	
	private static BufferDataHelper bufferDataHelper;
	private static BufferDataHelper threadInforHelper;
	private static BufferDataHelper conditionHelper;
	private SharedPreferences settings;
	private Context context;
	
	private BufferDataHelper(Context context,int mode) {
		super();
		this.context = context;
		// Any mode other than 0–2 leaves settings null and later calls fail.
		switch (mode) {
		case 0:
			settings = context.getSharedPreferences("peldedex_threadlist_data", Context.MODE_PRIVATE);
			break;
		case 1:
			settings = context.getSharedPreferences("peldedex_thread_infor_data", Context.MODE_PRIVATE);
			break;
		case 2:
			settings = context.getSharedPreferences("peldedex_search_condition_data", Context.MODE_PRIVATE);
			break;
		}
	}

	public static BufferDataHelper getThreadListIntence(Context context){
		DebugHelper.v(TAG, "getThreadListIntence called!");
		// Each getter keeps its own single instance for the store it names.
		if(bufferDataHelper==null){
			bufferDataHelper=new BufferDataHelper(context,0);
		}
		return bufferDataHelper;
	}
	
	
	public static BufferDataHelper getThreadInforIntence(Context context){
		DebugHelper.v(TAG, "getThreadInforIntence called!");
		if(threadInforHelper==null){
			threadInforHelper=new BufferDataHelper(context,1);
		}
		return threadInforHelper;
	}
	
	public static BufferDataHelper getConditionBuffer(Context context){
		DebugHelper.v(TAG, "getThreadInforIntence called!");
		if(conditionHelper==null){
			conditionHelper=new BufferDataHelper(context,2);
		}
		return conditionHelper;
	}
	
	public boolean clearDataByKey(String key){
		DebugHelper.v(TAG, "clearDataByKey called!key:"+key);
		if(settings.contains(key)){
			// Returns false when the key is absent, otherwise the commit result.
			return settings.edit().remove(key).commit();
		}else{
			return false;
		}
	}
	
	public String getData(String key){
		DebugHelper.v(TAG, "getData called!key:"+key);
		if(settings.contains(key)){
			// A missing key and an empty stored value both give "".
			return settings.getString(key, "");
		}else{
			return "";
		}
	}
	
	public void setData(String key, String value){
		DebugHelper.v(TAG, "setData called!key:"+key);
		// commit writes synchronously on the calling thread.
		settings.edit().putString(key, value).commit();
	}
	
	public boolean cleanAll(){
		return settings.edit().clear().commit();
	}

	
}
