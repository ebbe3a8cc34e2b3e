/*
 * Completes a FadeOutAnimation. It runs the optional onStart callback when the fade begins, and on
 * end it detaches itself and reports the remove end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeOutListener extends AnimatorListenerAdapter {
   final AnimationParameters owner;
   final FadeOutAnimation animation;

   public FadeOutListener(FadeOutAnimation animation, AnimationParameters owner) {
      this.owner = owner;
      this.animation = animation;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      FadeOutAnimation animation = this.animation;
      // The view's ViewPropertyAnimator is reused by later animations, so this listener is cleared
      // to keep it from firing again.
      animation.animator.setListener(null);
      RemoveParameters params = (RemoveParameters) animation.parameters;
      // Alpha is set back to 1 after the fade to 0, so the view leaves this animation fully
      // opaque.
      params.presenter.getItemView().setAlpha(1.0F);
      RemoveEnd end = (RemoveEnd) params.onEnd;
      end.dispatcher.onRemoveEnd(end.item, end.position);
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      Runnable onStart = ((RemoveParameters) owner).onStart;
      if (onStart != null) {
         onStart.run();
      }
   }
}
