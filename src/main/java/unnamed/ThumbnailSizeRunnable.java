/*
 * Deferred load posted by LayoutChangeListener4 once the view has been laid out. It reads the
 * view's width and height when it runs and passes them, with the stored details, to setThumbnail.
 */
package unnamed;

import android.widget.ImageView;

public final class ThumbnailSizeRunnable implements Runnable {
  public final PaletteThumbnailController controller;
  public final ThumbnailDetails details;

  public ThumbnailSizeRunnable(PaletteThumbnailController controller, ThumbnailDetails details) {
    this.controller = controller;
    this.details = details;
  }

  @Override
  public final void run() {
    PaletteThumbnailController thumbnailController = this.controller;
    ThumbnailDetails thumbnailDetails = this.details;
    ImageView imageView = thumbnailController.imageView;
    thumbnailController.setThumbnail(
        thumbnailDetails,
        imageView.getWidth(),
        imageView.getHeight()
    );
  }
}
