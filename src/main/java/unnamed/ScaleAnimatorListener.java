/*
 * On each frame of animateScale's scaleX animation, moves the host's player view so the scaling
 * stays anchored at an offset point. Each axis shifts from its start translation by (current scale
 * / start scale − 1) times that axis's offset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Scale animator update listener - manage size transformation */
public final class ScaleAnimatorListener
    implements ValueAnimator.AnimatorUpdateListener {
  public final MiniplayerCallbacks host;
  public final float startTranslationX;
  public final float scale;
  public final float scaleOffsetX;
  public final float startTranslationY;
  public final float scaleOffsetY;

  public ScaleAnimatorListener(
      MiniplayerCallbacks host,
      float startTranslationX,
      float scale,
      float scaleOffsetX,
      float startTranslationY,
      float scaleOffsetY) {
    this.host = host;
    this.startTranslationX = startTranslationX;
    this.scale = scale;
    this.scaleOffsetX = scaleOffsetX;
    this.startTranslationY = startTranslationY;
    this.scaleOffsetY = scaleOffsetY;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The value is read by property name, so this listener must be attached to an animator that
    // has a scaleX property.
    Float scaleValue = (Float) animation.getAnimatedValue("scaleX");

    WatchScreenFragment hostFragment = host.host;
    View container = hostFragment.playerView;
    float animatedScale = scale;

    // With a start scale of 1, a current scale of 1.5 and offsetX 100, the view moves 50 px left
    // of its start. On the first frame the ratio is 1, so nothing moves.
    float translationX = startTranslationX - ((scaleValue / animatedScale) - 1.0f) * scaleOffsetX;
    container.setTranslationX(translationX);

    container = hostFragment.playerView;
    float translationY = startTranslationY - ((scaleValue / animatedScale) - 1.0f) * scaleOffsetY;
    container.setTranslationY(translationY);

    hostFragment.videoContainer.invalidateOutline();
  }
}
