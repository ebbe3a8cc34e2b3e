package unnamed;

import android.content.Context;

/**
 * The context an ImageViewLoader's loaded bitmaps are drawn with (its resources give the density).
 */
public final class ImageLoadContext {
  public final Context context;

  public ImageLoadContext(Context context) {
    this.context = context;
  }
}
