package unnamed;

import android.view.View;

/**
 * Lets an ImageViewLoader choose its image once the view has been laid out.
 */
final class ImageViewLayoutListener implements View.OnLayoutChangeListener {
  final ImageViewLoader owner;
  /** True while a layout change is being handled. */
  boolean active;

  ImageViewLayoutListener(ImageViewLoader owner) {
    this.owner = owner;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    active = true;
    try {
      owner.loadBestCandidate();
    } finally {
      active = false;
    }
  }
}
