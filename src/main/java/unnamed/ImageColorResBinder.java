/*
 * Applies a SRC_ATOP color filter to an ImageView from a color resource id, or clears the filter
 * when the data is null.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

public final class ImageColorResBinder extends ViewBinder {
  public ImageColorResBinder() {
    super(R.id.image_background_render_option_id, null, false);
  }

  @Override
  protected final void onBind(View view, final Object data) {
    ImageView imageView = (ImageView) view;
    Integer iconResId = (Integer) data;
    // Context.getColor turns the resource id into a color and throws Resources.NotFoundException
    // for an id that does not exist.
    if (iconResId != null) {
      imageView.setColorFilter(
          imageView.getContext().getColor(iconResId.intValue()), PorterDuff.Mode.SRC_ATOP);
    } else {
      imageView.clearColorFilter();
    }
  }
}
