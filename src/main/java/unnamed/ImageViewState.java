package unnamed;

import android.widget.ImageView;

public final class ImageViewState {

  public final PaletteThumbnailController imageViewHelper;

  /**
   * Null until assigned. The helper stays bound to one image view.
   */
  public ImageCallback callback;

  public ImageViewState(ImageView imageView) {
    imageViewHelper = new PaletteThumbnailController(imageView);
  }
}
