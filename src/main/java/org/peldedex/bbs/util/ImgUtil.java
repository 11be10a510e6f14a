/*
 * Static helpers that turn image bytes or image files into Bitmaps, most of them in two passes: a
 * decode with inJustDecodeBounds set only fills outWidth and outHeight, a sample size or Matrix
 * scale is derived from a target size, and a second decode builds the pixels. The URL overload
 * first maps an http address to a cached file under PeldeDexConfig.getIMGPATH(). readStream drains
 * a stream into bytes that getPicFromBytes can decode. No state is shared besides the log TAG.
 */
package org.peldedex.bbs.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.peldedex.bbs.helper.DebugHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

public class ImgUtil {
	// BitMap工具类

	public static String TAG = "ImgUtil";

	// 根据byte[]类型转换为Bitmap类型的图片
	public static Bitmap getPicFromBytes(byte[] bytes,
                                         BitmapFactory.Options opts) {
		// A null array yields null. With opts null the decoder uses its defaults; otherwise opts
		// can carry inSampleSize or other settings into the decode.
		if (bytes != null)
			if (opts != null) {
				return BitmapFactory.decodeByteArray(bytes, 0, bytes.length,
						opts);
			} else {
				return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			}
		return null;
	}

	public static Bitmap imgChangeAsWidth(final String filePath, int mWidth) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// {宽度是人为确定的.}
		opts.inJustDecodeBounds=true;
		/*{通过decodeFile获取到某个图片的具体尺寸：}*/
		BitmapFactory.decodeFile(filePath, opts);
		// Rounding up aims the decoded width at or below mWidth: a 1000-pixel-wide image with
		// mWidth 300 gives ceil(3.33) = 4, so it decodes about 250 pixels wide. Any positive width
		// no larger than mWidth gives 1.
		int widthRatio = (int)Math.ceil(opts.outWidth/(float)mWidth);
		DebugHelper.i(TAG, " widthRatio:"+ widthRatio);
		// The guard keeps the default sample size when the ratio is zero or negative, as when the
		// bounds pass reports no positive width.
		if(widthRatio>=1)opts.inSampleSize = widthRatio;
		// Must be cleared before the second decode, otherwise that decode again returns only
		// bounds and no pixels.
		opts.inJustDecodeBounds=false;
		return BitmapFactory.decodeFile(filePath, opts);
	}

	public static Bitmap imgChangeSize(String filePath,int size) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds=true;

		/*提前图预读出来了*/
		BitmapFactory.decodeFile(filePath, opts);
		// Only the height drives this sample size, and the cast truncates: outHeight 1000 with
		// size 300 gives 3, while a picture shorter than size gives 0, which the next line lifts
		// to 1.
		int ratio = (int)(opts.outHeight/(float)size);
		opts.inSampleSize = ratio>0?ratio:1;
		opts.inJustDecodeBounds=false;
		Bitmap bmp =  BitmapFactory.decodeFile(filePath, opts);
		if(null==bmp) return null;
		int width = bmp.getWidth();
        int height = bmp.getHeight();
        return bmp;
	}

	/**
	 * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams, so
	 * the caller's stream is consumed and closed when this returns.
	 */
	public static byte[] readStream(InputStream inStream) throws Exception{
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1){
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
	}

	/**
	 * Unlike the sampling overloads, this one decodes at full size and then resamples the pixels
	 * through a Matrix.
	 */
	public static Bitmap imgChangeSize(final String filePath,
			float mWidth, float mHeight) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// {宽度是人为确定的.}
		opts.inJustDecodeBounds=true;
		/*{通过decodeFile获取到某个图片的具体尺寸：}*/
		BitmapFactory.decodeFile(filePath, opts);
		// 只会预读图片的相关数据，返回的bitmap为空.
		int bmpWidth = opts.outWidth;
		int bmpHeight = opts.outHeight;
		float bmpscaleWidth = 1;
		float bmpscaleHeight = 1;
		// Both branches map the width exactly onto mWidth, and only an equal width keeps factor 1:
		// 200 wide with mWidth 400 gives 2.0, 800 wide gives 0.5.
		if(bmpWidth>mWidth) {
			bmpscaleWidth  = (float)mWidth/bmpWidth;
		}else if(bmpWidth<mWidth) {
			bmpscaleWidth  = (float)mWidth/bmpWidth;
		}
		// 高度只在不足一半时放大，其余情况保持原比例
		if(bmpHeight>mHeight) {
		}else if(bmpHeight>mHeight/2) {
		}else if(bmpHeight<mHeight/2) {
			// Example: height 100 with mHeight 400 is below 200, so the factor is 200/100 = 2.0; a
			// height of exactly mHeight/2 matches no branch and keeps 1.
			bmpscaleHeight = (float)(mHeight/2)/bmpHeight;
		}
		Matrix matrix = new Matrix();
		matrix.postScale(bmpscaleWidth, bmpscaleHeight);
		opts.inJustDecodeBounds=false;
		Bitmap gifBitmap = BitmapFactory.decodeFile(filePath, opts);
		if(null==gifBitmap) return null;
		// The source region comes from the bounds pass; it matches the decoded bitmap because no
		// inSampleSize is set on opts here.
		Bitmap scaledBitmap = Bitmap.createBitmap(gifBitmap, 0, 0,  bmpWidth, bmpHeight,matrix, true);
		// createBitmap may hand back the source itself when no scaling is needed
		if(scaledBitmap != gifBitmap) gifBitmap.recycle();
		if(null==scaledBitmap) return null;
		return scaledBitmap;
	}

	/**
	 * 若为网络图片，则会先从本地缓存中加载出来
	 */
	public static Bitmap imgChangeSize(final String imageURL,
			int mWidth, int mHeight) {
		DebugHelper.i(TAG, "imageURL:"+imageURL+" mWidth:"+mWidth+" mHeight:"+mHeight);
		String filePath = imageURL;
		//若为网络图片，则从本地缓存路径读取
		if(imageURL.startsWith("http://")){
			String localFile = imageURL.replace("/", "_").replace(":", "");
			filePath = PeldeDexConfig.getIMGPATH() + localFile;
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// {宽度是人为确定的.}
		opts.inJustDecodeBounds=true;
		/*{通过decodeFile获取到某个图片的具体尺寸}*/
		Bitmap gifBitmap = BitmapFactory.decodeFile(filePath, opts);
		int ratio = 1; // 图片的缩放比例
		int heightRatio = (int) Math.ceil(
				(float) opts.outHeight / (float) mHeight);
		int widthRatio = (int) Math.ceil(opts.outWidth / (float) mWidth);
		if (App.isDebug) {
		}
		// The larger ratio applies only when both dimensions exceed their targets: 2000x1000 into
		// 400x400 gives widthRatio 5 and heightRatio 3, so 5. A 300x2000 image has widthRatio 1
		// and decodes at full size.
		if (heightRatio>1&&widthRatio>1) {
			if(heightRatio>widthRatio){
				ratio = heightRatio;
			}
			else {
				ratio = widthRatio;
			}
			opts.inSampleSize = ratio;
		}else {
			opts.inSampleSize = ratio;
		}
		opts.inJustDecodeBounds=false;
		// The bounds pass returned no pixels; this reassigns the real bitmap, or null if the file
		// is absent or unreadable.
		gifBitmap = BitmapFactory.decodeFile(filePath, opts);

		if(null==gifBitmap)return null;
		return gifBitmap;
	}
}
