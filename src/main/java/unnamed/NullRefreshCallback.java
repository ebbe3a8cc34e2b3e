/*
 * Refresh callback bound to a PendingContainer; its failure handler throws a NullPointerException
 * and leaves the container untouched.
 */
package unnamed;

public final class NullRefreshCallback implements ContainerRefreshCallback {
  final PendingContainer pending;

  public NullRefreshCallback(PendingContainer pending) {
    this.pending = pending;
  }

  @Override
  public final void onRefreshFailed(int responseCode) {
    throw null;
  }
}
