/*
 * Receives the outcome of the permission request that RetryClickListener2 starts. Every result
 * re-binds the fragment's buttons unless the fragment is detached, and onPermissionGranted asks
 * the fragment's logger to show its screen.
 */
package unnamed;

final class RefreshCallback implements PermissionResultListener {
   final RetryClickListener2 retryListener;

   public RefreshCallback(RetryClickListener2 retryListener) {
      this.retryListener = retryListener;
   }

   @Override
   public final void onPermissionResult(boolean result) {
      LocationStepFragment fragment = this.retryListener.fragment;
      if (!fragment.isDetached()) {
         fragment.updateButtons();
      }
   }

   @Override
   public final void onPermissionGranted() {
      this.retryListener.fragment.logger.showScreen();
   }
}
