/*
 * Adds a ripple overlay drawable to a view's foreground and starts it, with the radius taken from
 * the RippleEffectConfig.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

final class RippleEffectDecorator implements ViewDecorator {
  final RippleEffectConfig config;

  @Override
  public void decorate(View view, View overrideView) {
    if(overrideView != null) {
      view = overrideView;
    }

    Context context = view.getContext();
    // Bit 2 marks radius as present; without that bit the overlay receives -1 instead of the
    // field's value.
    int radius = (config.bitField & 2) != 0 ? config.radius : -1;
    RippleOverlay overlay = new RippleOverlay(context, radius);
    Drawable foreground = view.getForeground();
    if(foreground != null) {
      // An existing foreground is kept beneath the overlay in a LayerDrawable, because later
      // layers draw on top.
      view.setForeground(new LayerDrawable(new Drawable[]{foreground, overlay}));
    }
    else {
      view.setForeground(overlay);
    }

    overlay.prepare();
    overlay.start();
  }

  public RippleEffectDecorator(RippleEffectConfig config) {
    this.config = config;
  }
}
