/*
 * Fades in the view of an added item. prepare sets its alpha to 0, start runs a
 * ViewPropertyAnimator to alpha 1, and FadeInListener reports the add end when the fade finishes.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

public final class FadeInAnimation extends FadeInBase {
   public ViewPropertyAnimator animator;

   @Override
   public final void cancel() {
      ViewPropertyAnimator animator = this.animator;
      // Before start the animator is null, so cancel jumps to the end state and reports the add
      // end itself. After start, cancelling the animator makes the platform call
      // FadeInListener.onAnimationEnd, which does the same work.
      if (animator != null) {
         animator.cancel();
      } else {
         AddParameters params = (AddParameters) this.parameters;
         params.presenter.getItemView().setAlpha(1.0F);
         AddEnd end = (AddEnd) params.onEnd;
         end.dispatcher.onAddEnd(end.item, end.position);
      }
   }

   /**
    * Fades to full alpha over the requested duration; prepare has set alpha to 0 beforehand.
    */
   @Override
   public final void start() {
      AnimationParameters parameters = this.parameters;
      AddParameters params = (AddParameters) parameters;
      // The animator is stored before it starts so that cancel can find it.
      ViewPropertyAnimator fade = (this.animator = params.presenter.getItemView().animate()).alpha(1.0F);
      long duration = params.duration;
      fade.setDuration(duration).setListener(new FadeInListener(this, parameters)).start();
   }

   @Override
   protected final void prepare() {
      ((AddParameters) parameters).presenter.getItemView().setAlpha(0.0F);
   }
}
