/*
 * Sketch image processor that resizes a bitmap by drawing it into a pooled bitmap at offsets
 * computed by the configured ResizeCalculator. The input comes back unchanged when it is recycled
 * or no size is requested. It also comes back unchanged when it already has the requested size or
 * the calculator gives no result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.panpf.sketch.Sketch;

public class ResizeImageProcessor implements ImageProcessor {

    @NonNull
    @Override
    public Bitmap process(@NonNull Sketch sketch, @NonNull Bitmap bitmap, @Nullable ResizeParams params, boolean forceUseDecodeConfig) {
        if (bitmap.isRecycled()) return bitmap;

        //所需要的宽或高是0的话，表示不需要
        if (params != null && params.getWidth() != 0 && params.getHeight() != 0) {
            Bitmap resizeInBitmap = bitmap;

            //只有在尺寸不一的情况下才需要进行处理
            if (resizeInBitmap.getWidth() != params.getWidth() || resizeInBitmap.getHeight() != params.getHeight()) {
                // The last argument asks the calculator for an exact size match only in
                // EXACTLY_SAME mode.
                ResizeCalculator.Result result = sketch.getConfiguration().getResizeCalculator().calculator(
                        resizeInBitmap.getWidth(), resizeInBitmap.getHeight(), params.getWidth(), params.getHeight(),
                        params.getScaleType(), params.getMode() == ResizeParams.Mode.EXACTLY_SAME);

                if (result == null) return resizeInBitmap;

                // 不一定能够resizeInBitmap.getConfig()获取到，这里加个默认值
                Bitmap.Config bitmapConfig = resizeInBitmap.getConfig();
                if (bitmapConfig == null) {
                    // With no known config, ARGB_4444 is used when the decode config is forced,
                    // and ARGB_8888 otherwise.
                    bitmapConfig = forceUseDecodeConfig ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ARGB_8888;
                }

                Bitmap resizeOutBitmap = sketch.getConfiguration().getBitmapPool().getOrMake(result.width, result.height, bitmapConfig);
                Canvas canvas = new Canvas(resizeOutBitmap);
                // The source is drawn unscaled at the offset: a 400x300 bitmap drawn into a
                // 300x300 result at offsetX -50 keeps its middle 300 columns. The input bitmap is
                // not recycled here.
                canvas.drawBitmap(resizeInBitmap, result.offsetX, result.offsetY, null);
                resizeInBitmap = resizeOutBitmap;
                return resizeInBitmap;
            }
        }

        return bitmap;
    }

    @Nullable
    @Override
    public String getKey() {
        return "Resize";
    }

    @NonNull
    @Override
    public String toString() {
        return "ResizeImageProcessor";
    }
}
