package unnamed;

/**
 * The current flag-snapshot state that element descriptor code touches before its flag reads. The
 * readers discard what they read; touching it only makes sure this class is initialized.
 */
public final class SnapshotHolder {
  public static final SnapshotHolder current = new SnapshotHolder();

  /** Whether a flag snapshot is in use; nothing in the tree sets it, so it reads false. */
  public volatile boolean enabled;

  private SnapshotHolder() {
  }

  /** Calling it initializes this class (and current); there is nothing else to do. */
  public static void ensureInitialized() {
  }
}
