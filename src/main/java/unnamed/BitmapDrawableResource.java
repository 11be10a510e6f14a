package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link Resource} that wraps an {@link BitmapDrawable}.
 *
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
  public final Resources resources;
  public final Resource<Bitmap> resource;

  @Deprecated
  public static BitmapDrawableResource createFromContext(Context context, Bitmap bitmap) {
    return (BitmapDrawableResource) wrap(context.getResources(), BitmapResources.create(bitmap,
        com.bumptech.glide.Glide.get(context).getBitmapPool()));
  }

  @Deprecated
  public static BitmapDrawableResource createWithPool(Resources resources, BitmapPool bitmapPool, Bitmap bitmap) {
    return (BitmapDrawableResource) wrap(resources, BitmapResources.create(bitmap, bitmapPool));
  }

  /**
   * Returns a new {@link BitmapDrawableResource} that wraps the given resource or null if the given
   * resource is null.
   *
   * <p>This method is a convenience for clients and should return null rather than an {@link
   * Resource} in contexts where the given resource is null so that clients can avoid having to write
   * their own null checks.
   *
   * @param resources   Resources to create the {@link BitmapDrawable}.
   * @param toWrap The resource to wrap.
   */
  @Nullable
  public static Resource<BitmapDrawable> wrap(@NonNull Resources resources,
      @Nullable Resource<Bitmap> toWrap) {
    // Null in gives null out, so callers can pass a failed decode straight through without their
    // own check.
    if (toWrap == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, toWrap);
  }

  /**
   * Constructor.
   * @param resources Resources to create the {@link BitmapDrawable}.
   * @param resource A resource that wraps an {@link Bitmap}.
   */
  public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> resource) {
    // Both fields are required; a null argument fails at construction instead of later in get().
    this.resources = Checks.checkNotNull(resources);
    this.resource = Checks.checkNotNull(resource);
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @NonNull
  @Override
  public BitmapDrawable get() {
    // Each call builds a new BitmapDrawable over the same Bitmap, so drawables from separate calls
    // share pixels.
    return new BitmapDrawable(resources, resource.get());
  }

  @Override
  public int getSize() {
    // Size is the wrapped bitmap's size; the drawable wrapper adds nothing to the count.
    return resource.getSize();
  }

  @Override
  public void initialize() {
    // Initialization is forwarded only when the wrapped resource supports it; otherwise this is a
    // no-op.
    if (resource instanceof Initializable) {
      ((Initializable) resource).initialize();
    }
  }

  @Override
  public void recycle() {
    // Recycling releases the shared Bitmap, so drawables already returned by get() must no longer
    // be drawn.
    resource.recycle();
  }
}
