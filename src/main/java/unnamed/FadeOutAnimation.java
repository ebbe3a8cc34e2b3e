/*
 * Fades the view of a removed item out to alpha 0 with a ViewPropertyAnimator. Whether the fade
 * finishes or is cancelled, the end restores alpha 1 and reports the remove end through
 * RemoveEnd's dispatcher.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

public final class FadeOutAnimation extends FadeOutBase {
   public ViewPropertyAnimator animator;

   @Override
   public final void cancel() {
      ViewPropertyAnimator animator = this.animator;
      // If no animator has started, cancel skips the fade and finishes directly. If one is
      // running, cancelling it triggers FadeOutListener.onAnimationEnd.
      if (animator != null) {
         animator.cancel();
      } else {
         RemoveParameters params = (RemoveParameters) this.parameters;
         params.presenter.getItemView().setAlpha(1.0F);
         RemoveEnd end = (RemoveEnd) params.onEnd;
         end.dispatcher.onRemoveEnd(end.item, end.position);
      }
   }

   /**
    * Fades to alpha 0 over the requested duration, starting from the view's current alpha.
    */
   @Override
   public final void start() {
      AnimationParameters parameters = this.parameters;
      RemoveParameters params = (RemoveParameters) parameters;
      // The animator is stored before it starts so that cancel can find it.
      ViewPropertyAnimator fade = (this.animator = params.presenter.getItemView().animate()).alpha(0.0F);
      long duration = params.duration;
      fade.setDuration(duration).setListener(new FadeOutListener(this, parameters)).start();
   }
}
