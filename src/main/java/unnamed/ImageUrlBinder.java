/*
 * Loads the image at the stored URL string into an ImageView with Glide. The request is tied to
 * the view's context and loads asynchronously.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageUrlBinder extends ViewBinder {
  public ImageUrlBinder(int viewType, String value) {
    super(viewType, value, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    ImageView imageView = (ImageView) view;
    String url = (String) value;
    Glide.with(imageView.getContext()).load(url).into(imageView);
  }
}
