/*
 * Stores three credit settings (the two exchange ratios and the trade tax) as floats in the shared
 * preferences file "setting.xml". Each call reads or writes the file directly instead of caching
 * the values.
 */
package org.peldedex.bbs.objects;

import android.content.Context;
import android.content.SharedPreferences;

import org.peldedex.bbs.helper.DebugHelper;

/**
 * 用来保存积分相关的信息
 */
public class CreditsInfo {

	private float creditStax;
	private float fromCreditsRatio;
	private float tocreditsRatio;
	private SharedPreferences settings;
	
	/**
	 * 保存本地（兑出比（经验值），兑入比（论坛币），交易税，文件名setting.xml）
	 * @param context
	 */
	public CreditsInfo(Context context){
		settings = context.getSharedPreferences("setting.xml", 0);
		
	}
	
	public float getCreditStax(){
		// Returns 0 when the key has never been written, so a caller can't tell an unset value
		// from a stored zero.
		return settings.getFloat("creditstax", 0.00f);
	}
	
	public float getForomCreditsRatio() {
		return settings.getFloat("fromcredits_ratio", 0.00f);
	}

	public float getTocreditsRatio(){
		return settings.getFloat("tocredits_ratio", 0.00f);
	}
	
	public void setCreditStax(float creditStax) {
		// commit writes the value to storage before returning, so a following read through any
		// instance opened on the same file sees it.
		settings.edit().putFloat("creditstax", creditStax).commit();
	}

	public void setFromCreditsRatio(float fromCreditsRatio) {
		settings.edit().putFloat("fromcredits_ratio", fromCreditsRatio).commit();
		
	}
	
	public void setTocreditsRatio(float tocreditsRatio){
		settings.edit().putFloat("tocredits_ratio", tocreditsRatio).commit();
		
	}

	
	@Override
	public String toString(){

		String string = "兑入比率(论坛币):"+getTocreditsRatio() + " 兑出比率(经验值):"+ getForomCreditsRatio()
				+ " 交易税:"+ getCreditStax();
		DebugHelper.i("CreditsInfo", string);
		
		return string;
	}
}
