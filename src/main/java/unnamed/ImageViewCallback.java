package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Shows a loaded bitmap in an ImageView, drawn with the load context's resources. A load error
 * leaves the view as it was.
 */
final class ImageViewCallback implements LoadCallback {
  private final ImageView view;
  private final ImageLoadContext loadContext;

  ImageViewCallback(ImageView view, ImageLoadContext loadContext) {
    this.view = view;
    this.loadContext = loadContext;
  }

  @Override
  public void onError(Object request, Exception error) {
  }

  @Override
  public void onResponse(Object request, Object response) {
    view.setImageDrawable(new BitmapDrawable(loadContext.context.getResources(), (Bitmap) response));
  }
}
