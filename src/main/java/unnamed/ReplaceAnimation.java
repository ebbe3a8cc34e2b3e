/*
 * Cross-fades between two item views. prepare hides the new view and offsets it. start fades the
 * old view out while sliding it by the layout distance, and fades the new one in while sliding it
 * to translation 0, each over a fixed 250 ms. prepare must run before start, because start uses
 * the offsets that prepare stores.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ReplaceAnimation extends AnimationBase {
   public ViewPropertyAnimator outAnimator;
   public ViewPropertyAnimator inAnimator;
   /**
    * This is the layout distance from the old position to the new one. prepare sets it, and start
    * uses it as the old view's end translation.
    */
   private float startTranslationX;
   private float startTranslationY;

   @Override
   public final void cancel() {
      ViewPropertyAnimator outAnimator = this.outAnimator;
      // Each half is handled on its own. A half that has not started is snapped to alpha 1 and
      // zero translation and dispatched directly. A started half is cancelled, so its listener
      // receives the end.
      if (outAnimator != null) {
         outAnimator.cancel();
      } else {
         ReplaceParameters replaceParameters = (ReplaceParameters) this.parameters;
         View view = replaceParameters.from.getItemView();
         view.setAlpha(1.0F);
         view.setTranslationX(0.0F);
         view.setTranslationY(0.0F);
         DispatchStartRunnable startDispatch = (DispatchStartRunnable) replaceParameters.startDispatch;
         ItemDispatcher dispatcher = startDispatch.dispatcher;
         ViewHolder item = startDispatch.item;
         // The dispatch is chosen by identity; an item that is neither first nor second is not
         // dispatched.
         if (item == dispatcher.first) {
            dispatcher.dispatchFirst();
         } else if (item == dispatcher.second) {
            dispatcher.dispatchSecond();
         }
      }

      ViewPropertyAnimator inAnimator = this.inAnimator;
      if (inAnimator == null) {
         ReplaceParameters replaceParameters = (ReplaceParameters) this.parameters;
         View view = replaceParameters.to.getItemView();
         view.setAlpha(1.0F);
         view.setTranslationX(0.0F);
         view.setTranslationY(0.0F);
         DispatchEndRunnable endDispatch = (DispatchEndRunnable) replaceParameters.endDispatch;
         ItemDispatcher dispatcher = endDispatch.dispatcher;
         ViewHolder item = endDispatch.item;
         if (item == dispatcher.first) {
            dispatcher.dispatchFirst();
         } else if (item == dispatcher.second) {
            dispatcher.dispatchSecond();
         }
      } else {
         inAnimator.cancel();
      }
   }

   @Override
   public final void start() {
      ReplaceParametersBase parameters = this.parameters;
      ReplaceParameters params = (ReplaceParameters) parameters;
      long duration = params.duration;
      (outAnimator = params.from.getItemView().animate()).setDuration(250L).alpha(0.0F)
            .translationX(startTranslationX).translationY(startTranslationY)
            .setListener(new ReplaceOutListener(this, parameters)).start();
      (this.inAnimator = params.to.getItemView().animate()).setDuration(250L).alpha(1.0F)
            .translationX(0.0F).translationY(0.0F)
            .setListener(new ReplaceInListener(this, parameters)).start();
   }

   @Override
   protected final void prepare() {
      ReplaceParameters params = (ReplaceParameters) this.parameters;
      startTranslationX = params.toX - params.fromX;
      startTranslationY = params.toY - params.fromY;
      View fromView = params.from.getItemView();
      // Example: fromX 0, toX 50 and a current translation of 10 give startTranslationX 50 and
      // offsetX 40, so the new view starts at translationX -40.
      float offsetX = startTranslationX - fromView.getTranslationX();
      float offsetY = startTranslationY - fromView.getTranslationY();
      View toView = params.to.getItemView();
      toView.setAlpha(0.0F);
      toView.setTranslationX(-offsetX);
      toView.setTranslationY(-offsetY);
   }
}
