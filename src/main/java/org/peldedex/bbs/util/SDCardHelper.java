/*
 * Reports whether external storage is mounted and measures its size with StatFs on the external
 * storage root. The total is returned in megabytes and the free space in bytes, so the two results
 * are not directly comparable.
 */
package org.peldedex.bbs.util;

import android.os.Environment;
import android.os.StatFs;

public class SDCardHelper {

	/**
	 * 判断SDCard是否可用
	 */
	public static boolean isSDCardAvailable() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获取SDCard的总大小
	 */
	public static long getAllSDCard() {
		StatFs sf = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		long blockSize = sf.getBlockSize();
		long blockCount = sf.getBlockCount();
		// The integer division truncates, so any remainder under one megabyte is dropped;
		// 1,572,864 bytes of blocks gives 1.
		return blockSize * blockCount / 1024 / 1024;// 返回以M为单位的容量
	}

	/**
	 * 获取SDCard剩余大小
	 */
	public long getAvailaleSize() {
		StatFs sf = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		long blockSize = sf.getBlockSize();
		long availCount = sf.getAvailableBlocks();
		return availCount * blockSize;// 返回以byte为单位的容量
	}

}
