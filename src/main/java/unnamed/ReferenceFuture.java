/*
 * A future owned by a CleanupReference. The set and setException overrides only delegate, but
 * declaring them here lets CleanupTask in this package call them.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

final class ReferenceFuture extends AbstractFuture {
  public static final int FLAGS_NONE = 0;
  final CleanupReference owner;

  public ReferenceFuture(CleanupReference owner) {
    this.owner = owner;
  }

  /**
   * Runs once the future finishes by value, exception or cancellation, and drops the owner from
   * the shared pending map.
   */
  @Override
  protected void afterDone() {
    ReferenceCleaner.pendingRefs.remove(owner);
  }

  @Override
  protected boolean set(Object value) {
    return super.set(value);
  }

  @Override
  protected boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }
}
