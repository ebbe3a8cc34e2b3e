package unnamed;

final class FragmentLifecycleListener implements LifecycleEventListener {
   final UnpluggedNavigationController handler;

   public FragmentLifecycleListener(UnpluggedNavigationController handler) {
      this.handler = handler;
   }

   @Override
   public final void onCreate(LifecycleHost owner) {
   }

   @Override
   public final void onDestroy(LifecycleHost owner) {
      // Only destroy is handled. The handler drops its observed fragment, and the other callbacks
      // do nothing.
      this.handler.observedFragment = null;
   }

   @Override
   public final void onPause(LifecycleHost owner) {
   }

   @Override
   public final void onResume(LifecycleHost owner) {
   }

   @Override
   public final void onStart(LifecycleHost owner) {
   }

   @Override
   public final void onStop() {
   }
}
