/*
 * Runnable that, when run, asks its DeferredRenderDrawable to invalidate itself and do nothing
 * else.
 */
package unnamed;

public final class InvalidateRunnable implements Runnable {
  public final DeferredRenderDrawable drawable;

  public InvalidateRunnable(DeferredRenderDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    this.drawable.invalidateSelf();
  }
}
