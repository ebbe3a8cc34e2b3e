/*
 * Clears the controller's currentState when the observed owner is destroyed, and ignores every
 * other lifecycle callback. The controller is given at construction and held in a final field.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

final class FragmentLifecycleListener implements ScreenLifecycleObserver {
   final UnpluggedNavigationController handler;

   public FragmentLifecycleListener(UnpluggedNavigationController handler) {
      this.handler = handler;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      // Only destruction drops the state; stopping or pausing leaves it in place.
      this.handler.currentState = null;
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop() {
   }
}
