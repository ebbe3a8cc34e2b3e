/*
 * Animation listener that acts only when an animation ends. It tells the holder to finish, then
 * drops the ImageView's layer when the view reports overlapping rendering.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

final class OverlayAnimationListener implements Animation.AnimationListener {
    final ImageAnimationHolder holder;

    public OverlayAnimationListener(ImageAnimationHolder imageAnimationHolder) {
        this.holder = imageAnimationHolder;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The holder is finished before the layer type changes.
        this.holder.finishAnimation();
        ImageView imageView = this.holder.imageView;
        if (imageView.hasOverlappingRendering()) {
            // 0 is View.LAYER_TYPE_NONE, which releases any hardware or software layer.
            imageView.setLayerType(0, null);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
