package unnamed;

/**
 * Dismisses the host's fragment if a dismissal is still pending, then finishes the dismissal.
 */
public final class PendingDismissRunnable implements Runnable {
  public final BillingFragmentHost owner;

  public PendingDismissRunnable(BillingFragmentHost billingFragmentHost) {
    owner = billingFragmentHost;
  }

  /**
   * The pending check, the dismissal and the flag reset happen under the owner's lock, so only one
   * run dismisses.
   */
  @Override
  public final void run() {
    BillingFragmentHost owner = this.owner;
    Object lock;
    lock = owner.lock;
    synchronized (lock) {
      if (owner.dismissPending) {
        ThemedDialogFragment fragment = owner.fragment;
        if (fragment.isAdded()) {
          fragment.en(true, false, false);
        }
        owner.dismissPending = false;
      }
    }
    // Called outside the lock, and even when no dismissal was pending.
    owner.finishDismiss();
  }
}
