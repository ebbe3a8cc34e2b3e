/*
 * Animates an item view from its old layout position to its new one. applyTranslationDelta offsets
 * the view back by the distance moved, and start animates translation to 0. The end, whether
 * reached or cancelled, clears translation and reports the move end. The view comes from the
 * holder when one is set, otherwise from params.view. A null view makes each step skip its work.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class MoveAnimation extends MoveBase {
   public ViewPropertyAnimator animator;

   // Offsets the view back to its old position; returns whether there is any distance left to animate.
   private static final boolean applyTranslationDelta(MoveParametersBase parameters) {
      MoveParameters params = (MoveParameters) parameters;
      AnimationTarget holder = params.holder;
      View view;
      if (holder != null) {
         view = holder.getItemView();
      } else {
         view = params.view;
      }

      boolean moved = false;
      if (view != null) {
         // This is the distance still to cover, after any current translation. Example: fromX 100,
         // toX 40 and translation 0 give deltaX -60, so translationX becomes 60 and the view is
         // drawn 60 px right of its new spot.
         float deltaX = params.toX - params.fromX - view.getTranslationX();
         float deltaY = params.toY - params.fromY - view.getTranslationY();
         // With no distance, translation is cleared and false tells the caller there is nothing to
         // animate.
         if (deltaX == 0.0F && deltaY == 0.0F) {
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
         } else {
            view.setTranslationX(-deltaX);
            view.setTranslationY(-deltaY);
            moved = true;
         }
      }

      return moved;
   }

   @Override
   public final void cancel() {
      ViewPropertyAnimator animator = this.animator;
      // If the move has not started, the view jumps to its final position and the move end is
      // reported directly.
      if (animator == null) {
         MoveParameters params = (MoveParameters) this.parameters;
         AnimationTarget holder = params.holder;
         View view;
         if (holder != null) {
            view = holder.getItemView();
         } else {
            view = params.view;
         }

         if (view != null) {
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
            MoveEnd end = (MoveEnd) params.onEnd;
            end.dispatcher.onMoveEnd(end.item, end.position);
         }
      } else {
         animator.cancel();
      }
   }

   @Override
   public final void start() {
      MoveParametersBase parameters = this.parameters;
      MoveParameters params = (MoveParameters) parameters;
      AnimationTarget holder = params.holder;
      View view;
      if (holder != null) {
         view = holder.getItemView();
      } else {
         view = params.view;
      }

      if (view != null) {
         (animator = view.animate()).setDuration(params.duration).translationX(0.0F).translationY(0.0F)
               .setListener(new MoveListener(this, parameters)).start();
      }
   }

   @Override
   protected final boolean needsUpdate() {
      return applyTranslationDelta(parameters);
   }

   @Override
   protected final boolean removeMove(MoveRequest request) {
      boolean moved = applyTranslationDelta(parameters.resolve(request));
      // The listener is detached before cancelling, so the replaced run does not report a move
      // end. The result stays true whenever there is distance, with or without a running animator.
      if (moved) {
         ViewPropertyAnimator animator = this.animator;
         if (animator != null) {
            animator.setListener(null).cancel();
            this.animator = null;
            moved = true;
         }
      }

      return moved;
   }
}
