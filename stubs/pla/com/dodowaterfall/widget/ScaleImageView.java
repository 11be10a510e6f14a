// Stand-in for the PLA sample's ScaleImageView (pla.com.dodowaterfall.widget.ScaleImageView): the library is not
// served here (it was never published).
package pla.com.dodowaterfall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that takes the width it is given and sets its height from the image's size (setImageWidth /
 * setImageHeight), so a picture keeps its aspect ratio before it has loaded.
 */
public class ScaleImageView extends ImageView {

    private int imageWidth;
    private int imageHeight;

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageWidth(int width) {
        if (width != imageWidth) {
            imageWidth = width;
            requestLayout();
        }
    }

    public void setImageHeight(int height) {
        if (height != imageHeight) {
            imageHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (imageWidth > 0 && imageHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int height = (int) ((long) width * imageHeight / imageWidth);
            setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
