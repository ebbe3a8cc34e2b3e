package unnamed;

import com.google.common.base.Optional;

/** Tracks whether a newly added account is expected to become the selected one. */
public final class PendingSelectionState {

  /**
   * Process-wide singleton. AvailableAccountsListener reads it and resets both fields after it
   * auto-selects an account.
   */
  public static final PendingSelectionState INSTANCE = new PendingSelectionState();
  public boolean selectionPending = false;
  public Optional pendingAccount = Optional.absent();

  private PendingSelectionState() {}
}
