/*
 * Sets an ImageView's scale type from an integer code on bind and restores FIT_CENTER on unbind,
 * so the view does not keep a bound scale type after unbinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ScaleTypeBinder extends ViewBinder {
  public ScaleTypeBinder(Integer imageScaleType) {
    super(R.id.scale_type, imageScaleType, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    ImageView imageView = (ImageView) view;
    int scaleType = (int) value;
    // Codes 1 to 4 map to CENTER, CENTER_CROP, CENTER_INSIDE and FIT_CENTER in that order; any
    // other code leaves the current scale type unchanged.
    switch (scaleType) {
      case 1:
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return;
      case 2:
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return;
      case 3:
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return;
      case 4:
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return;
      default:
    }
  }

  @Override
  public void onUnbind() {
    // The reset happens only when boundView is set and its referent is non-null.
    if (boundView != null && boundView.get() != null) {
      ImageView imageView = (ImageView) this.boundView.get();
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
  }
}
