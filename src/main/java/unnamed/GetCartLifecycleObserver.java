/*
 * Lifecycle observer that clears its AlternativeBillingDialogController's activity reference when
 * the observed owner is destroyed; the other callbacks here do nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

final class GetCartLifecycleObserver implements FullLifecycleObserver {
  final AlternativeBillingDialogController owner;

  public GetCartLifecycleObserver(AlternativeBillingDialogController alternativeBillingDialogController) {
    this.owner = alternativeBillingDialogController;
  }

  @Override
  public final void onCreate(LifecycleOwner lifecycleOwner) {
  }

  @Override
  public final void onDestroy(LifecycleOwner lifecycleOwner2) {
    // After this, the controller no longer holds the destroyed activity, and code that reads
    // owner.activity sees null.
    this.owner.activity = null;
  }

  @Override
  public final void onStart(LifecycleOwner lifecycleOwner) {
  }

  @Override
  public final void onStop(LifecycleOwner lifecycleOwner) {
  }

  @Override
  public final void onResume(LifecycleOwner lifecycleOwner) {
  }

  @Override
  public final void onAny() {
  }
}
