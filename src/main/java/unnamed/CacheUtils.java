package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Class containing some static utility methods.
 */
public class CacheUtils {
	public static final int BUFFER_SIZE = 8192;

	private CacheUtils() {};

	/**
	 * Disable HTTP KeepAlive
	 */
	public static void disableHttpKeepAlive(){
		// 在 Froyo(2.2) 之前的版本中禁用 HTTP keep-alive.
		if (isBeforeFroyo()) {
			// Sets a JVM-wide system property, so every HttpURLConnection in the process stops
			// reusing connections. It is only set when the SDK is below 8.
			System.setProperty("http.keepAlive", "false");
		}
	}

	/**
	 * 获取位图大小方法兼容2.2
	 */
	@SuppressLint("NewApi")
	public static int getBitmapSize(Bitmap bitmap) {
		// getByteCount exists from API 12. Below that, rowBytes times height gives the same count;
		// for example, 400 bytes per row times 100 rows is 40000.
		if (Build.VERSION.SDK_INT >= 12) {
			return bitmap.getByteCount();
		}
		// Pre HC-MR1
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	/**
	 * 兼容获取应用数据存储路径
	 */
	@SuppressLint("NewApi")
	public static File getDiskCacheDir(Context context) {
		if (isFroyoOrLater()) {
			// This can return null when external storage is not mounted.
			return context.getExternalCacheDir();
		} else {
			// Builds the same per-package cache path by hand for SDK below 8.
			final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
			return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
		}
	}

	/**
	 * Get the memory class of this device (approx. per-app memory limit)
	 * 获取每个应用分配的最大空间
	 */
	public static int getMemoryClass2(Context context) {
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
	}

	/**
	 * 兼容获取应用可用存储本地空间
	 */
	@SuppressLint("NewApi")
	public static long getAvailableSpace(File path) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			return path.getUsableSpace();
		}
		final StatFs stats = new StatFs(path.getPath());
		// Both factors are cast to long before multiplying so the product cannot overflow int. For
		// example, 4096 times 1,000,000 blocks is past 2^31.
		return (long) stats.getBlockSize() * (long) stats.getAvailableBlocks();
	}

	/**
	 * Check if running on a device that is honeycomb (3.0) or later.
	 */
	public static boolean isHoneycombOrLater() {
		return Build.VERSION.SDK_INT >= 11;
	}
	
	public static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= 8;
    }
	
	public static boolean isBeforeFroyo() {
        return Build.VERSION.SDK_INT < 8;
    }

	/**
	 * Check if external storage is built-in or removable.
	 *
	 * @return True if external storage is removable (like an SD card), false otherwise.
	 */
	@SuppressLint("NewApi")
	public static boolean isExternalStorageRemovable() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			return Environment.isExternalStorageRemovable();
		}
		// Before Gingerbread this cannot be queried, so storage is assumed removable.
		return true;
	}
}
