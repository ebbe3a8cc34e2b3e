/*
 * Removes the presenter's layout listeners when the watched view leaves the window. The
 * global-layout listener is taken off the scroll view's tree observer and the layout-change
 * listener off the root view. Each presenter field is nulled once its listener is removed, so a
 * later detach skips that step. Attaching needs no action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

final class DetachCleanupListener implements View.OnAttachStateChangeListener {

   final UnicornPasswordInlineAuthPresenter presenter;

   public DetachCleanupListener(UnicornPasswordInlineAuthPresenter unicornPasswordInlineAuthPresenter) {
      this.presenter = unicornPasswordInlineAuthPresenter;
   }

   @Override public final void onViewAttachedToWindow(View v) {
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      UnicornPasswordInlineAuthPresenter presenter = this.presenter;
      View rootView = presenter.rootView;
      // The scroll view is looked up by id on each detach. If it is not found, the global-layout
      // listener and its field are left as they are.
      ScrollView scrollView = (ScrollView) rootView.findViewById(2131430005);
      if (scrollView != null && presenter.globalLayoutListener != null) {
         ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
         ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = presenter.globalLayoutListener;
         viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
         presenter.globalLayoutListener = null;
      }
      if (rootView != null) {
         View.OnLayoutChangeListener layoutChangeListener = presenter.layoutChangeListener;
         if (layoutChangeListener != null) {
            rootView.removeOnLayoutChangeListener(layoutChangeListener);
            presenter.layoutChangeListener = null;
         }
      }

   }
}
