/*
 * Copies an aspect ratio from a fraction resource into the aspectRatio field of a
 * FixedAspectRatioRelativeLayout when bound.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.common.ui.FixedAspectRatioRelativeLayout;

/** Sets the aspect ratio for a {@link FixedAspectRatioRelativeLayout}. */
public final class AspectRatioBinder extends ViewBinder {

  public AspectRatioBinder(int viewId, AspectRatio data) {
    super(viewId, data, false);
  }

  @Override
  protected final void onBind(View view, Object data) {
    FixedAspectRatioRelativeLayout fixedAspectRatioRelativeLayout =
        (FixedAspectRatioRelativeLayout) view;
    AspectRatio aspectRatio = (AspectRatio) data;
    // getFraction with base 1 and pbase 1 returns the fraction as stored, unscaled. The view must
    // be a FixedAspectRatioRelativeLayout and the data a non-null AspectRatio, or the cast or
    // field read throws.
    fixedAspectRatioRelativeLayout.aspectRatio = fixedAspectRatioRelativeLayout.getResources()
        .getFraction(
        aspectRatio.resourceId, (int) 1, (int) 1);
  }
}
