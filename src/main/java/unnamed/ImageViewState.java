package unnamed;

import android.widget.ImageView;

public final class ImageViewState {

  public final PaletteThumbnailController imageViewHelper;

  /** The same helper, under the name some rows read it by. */
  public final PaletteThumbnailController imageLoader;

  /**
   * Null until assigned. The helper stays bound to one image view.
   */
  public ImageCallback callback;

  /** The thumbnail last given to the helper to load; null until a caller sets it. */
  public ThumbnailListMessage thumbnail;

  public ImageViewState(ImageView imageView) {
    imageViewHelper = new PaletteThumbnailController(imageView);
    imageLoader = imageViewHelper;
  }
}
