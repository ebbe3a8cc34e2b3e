/*
 * Completes a FadeInAnimation. It runs the optional onStart callback when the fade begins. When
 * the fade ends or is cancelled, it detaches itself, forces alpha to 1 and reports the add end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FadeInListener extends AnimatorListenerAdapter {
   final AnimationParameters owner;
   final FadeInAnimation animation;

   public FadeInListener(FadeInAnimation animation, AnimationParameters owner) {
      this.owner = owner;
      this.animation = animation;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      FadeInAnimation animation = this.animation;
      // The view's ViewPropertyAnimator is reused by later animations, so this listener is cleared
      // to keep it from firing again.
      animation.animator.setListener(null);
      AddParameters params = (AddParameters) animation.parameters;
      params.presenter.getItemView().setAlpha(1.0F);
      AddEnd end = (AddEnd) params.onEnd;
      end.dispatcher.onAddEnd(end.item, end.position);
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      Runnable onStart = ((AddParameters) owner).onStart;
      if (onStart != null) {
         onStart.run();
      }
   }
}
