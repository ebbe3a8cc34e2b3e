/*
 * Works like LottieAnimationBinder, except that the stored value is a resource id. onBind turns
 * that id into the animation URL string through Context.getString before calling
 * LottieOrImageBinder.playAnimation.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieStringBinder extends ViewBinder {
  private final boolean autoPlay;

  public LottieStringBinder(Integer lottieAnimationRawResId) {
    super(R.id.lottie_animation_from_raw_res, lottieAnimationRawResId, false);
    autoPlay = false;
  }

  public LottieStringBinder(
      int layoutId, Integer lottieAnimationRawResId, boolean autoPlay) {
    super(layoutId, lottieAnimationRawResId, false);
    this.autoPlay = autoPlay;
  }

  @Override
  protected void onBind(View view, Object value) {
    LottieAnimationView lottieView = (LottieAnimationView) view;
    Integer animationRawResId = (Integer) value;
    // The id must name a string resource, since getString throws Resources.NotFoundException
    // otherwise, and a null value fails on unboxing.
    String animationUrl = lottieView.getContext().getString(animationRawResId);
    LottieOrImageBinder.playAnimation(lottieView, animationUrl, autoPlay);
  }
}
