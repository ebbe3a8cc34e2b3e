/*
 * Wraps one listener and one event so that running it passes that event to the listener's
 * callback.
 */
package unnamed;

public final class CacheEventDispatchTask implements Runnable {
  public final CacheEventListener listener;
  public final CacheEvent event;

  public CacheEventDispatchTask(CacheEventListener cacheListener, CacheEvent cacheEvent) {
    this.listener = cacheListener;
    this.event = cacheEvent;
  }

  @Override
  public final void run() {
    listener.callback.handleEvent(event);
  }
}
