/*
 * Completes a MoveAnimation. It runs the optional onStart callback when the move begins. When the
 * animator ends or is cancelled, it detaches itself, clears the view's translation and reports the
 * move end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class MoveListener extends AnimatorListenerAdapter {
   final MoveParametersBase owner;
   final MoveAnimation animation;

   public MoveListener(MoveAnimation animation, MoveParametersBase owner) {
      this.owner = owner;
      this.animation = animation;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      MoveAnimation animation = this.animation;
      ViewPropertyAnimator moveAnimator = animation.animator;
      View view = null;
      // Clearing the listener keeps the view's reused ViewPropertyAnimator from calling it again
      // during a later animation.
      moveAnimator.setListener(null);
      MoveParameters params = (MoveParameters) animation.parameters;
      AnimationTarget holder = params.holder;
      if (holder != null) {
         view = holder.getItemView();
      } else {
         view = params.view;
      }

      // With neither a holder view nor params.view, there is nothing to reset and no move end is
      // reported.
      if (view != null) {
         view.setTranslationX(0.0F);
         view.setTranslationY(0.0F);
         MoveEnd end = (MoveEnd) params.onEnd;
         end.dispatcher.onMoveEnd(end.item, end.position);
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      Runnable onStart = ((MoveParameters) owner).onStart;
      if (onStart != null) {
         onStart.run();
      }
   }
}
