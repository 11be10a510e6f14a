/*
 * Abstract base for bitmap decoders: subclasses answer canDecode for a request and data source,
 * and decode then produces a DecodeResult. The shared applyOrientation step runs on a finished
 * result. It rotates a plain bitmap result by the exif orientation and swaps the rotated bitmap
 * into that result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BitmapDecoder {
    /**
     * Rotates the decoded bitmap according to the exif orientation and frees the original bitmap to the pool.
     */
    public void applyOrientation(
            @NonNull OrientationCorrector corrector,
            @NonNull DecodeResult result,
            int exifOrientation,
            @NonNull LoadRequest request) throws BitmapProcessException {
        // Only bitmap results can be rotated; any other DecodeResult is left untouched and no
        // exception is raised.
        if (!(result instanceof BitmapDecodeResult)) {
            return;
        }

        BitmapDecodeResult bitmapResource = (BitmapDecodeResult) result;
        Bitmap bitmap = bitmapResource.getBitmap();
        Bitmap toOrient =
                corrector.rotate(bitmap, exifOrientation, request.getConfiguration().getBitmapPool());
        // A null return or the same bitmap object means no rotation was applied, so the original
        // stays in the result and the processed flag is not set.
        if (toOrient != null && toOrient != bitmap) {
            // The check runs before the original is handed to the pool, so a rotated bitmap that
            // is already recycled never replaces a usable one.
            if (toOrient.isRecycled()) {
                throw new BitmapProcessException("Bitmap recycled. exifOrientation="
                        + OrientationCorrector.orientationName(exifOrientation));
            }
            // The original goes to the pool only after the replacement is known to be usable. The
            // result then holds just the rotated bitmap and is marked as processed.
            BitmapPoolUtils.freeBitmapToPool(bitmap, request.getConfiguration().getBitmapPool());
            bitmapResource.setBitmap(toOrient);
            bitmapResource.setProcessed(true);
        }
    }

    /**
     * Returns {@code true} if this decoder can decode the given data source.
     */
    public abstract boolean canDecode(
            @NonNull LoadRequest request,
            @NonNull DataSource source,
            @Nullable ImageType imageType,
            @NonNull BitmapFactory.Options bitmapFactoryOptions);

    /**
     * Decodes the data from the given source.
     */
    @NonNull
    public abstract DecodeResult decode(
            @NonNull LoadRequest request,
            @NonNull DataSource source,
            @Nullable ImageType imageType,
            @NonNull BitmapFactory.Options bitmapFactoryOptions,
            @NonNull BitmapFactory.Options decodeOptions,
            int exifOrientation)
            throws DecodeException;
}
