/*
 * Plays a Lottie animation from a URL by passing it to LottieOrImageBinder.playAnimation. The
 * one-argument constructor binds to R.id.lottie_animation with autoPlay false; the three-argument
 * form sets both the id and autoPlay.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationBinder extends ViewBinder {
  private final boolean autoPlay;

  public LottieAnimationBinder(String animationUrl) {
    super(R.id.lottie_animation, animationUrl, false);
    autoPlay = false;
  }

  public LottieAnimationBinder(
      int layoutId, String lottieAnimationUrl, boolean autoPlay) {
    super(layoutId, lottieAnimationUrl, false);
    this.autoPlay = autoPlay;
  }

  @Override
  protected void onBind(View view, Object value) {
    LottieOrImageBinder.playAnimation((LottieAnimationView) view, (String) value, autoPlay);
  }
}
