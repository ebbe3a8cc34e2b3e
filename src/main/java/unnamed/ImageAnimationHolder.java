package unnamed;

import android.widget.ImageView;

/**
 * Holds an ImageView that plays an overlay animation, and ends that animation.
 */
public class ImageAnimationHolder {
    public final ImageView imageView;

    public ImageAnimationHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Ends the animation on the image view. */
    public void finishAnimation() {
        imageView.clearAnimation();
    }
}
