package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads web pictures into image views through Glide: each picture is decoded at no less than
 * imageSize pixels a side (the view scales it), a loading image shows until it arrives, and the
 * loading can be paused while a list flings.
 */
public class ImageLoader {
    private final Context context;
    private final int imageSize;
    private int loadingImage;

    public ImageLoader(Context context, int imageSize) {
        this.context = context;
        this.imageSize = imageSize;
    }

    public void setLoadingImage(int resId) {
        loadingImage = resId;
    }

    public void setPaused(boolean paused) {
        if (paused) {
            Glide.with(context).pauseRequests();
        } else {
            Glide.with(context).resumeRequests();
        }
    }

    public void loadImage(String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(loadingImage).override(imageSize)
                        .downsample(DownsampleStrategy.AT_LEAST).dontTransform())
                .into(imageView);
    }
}
