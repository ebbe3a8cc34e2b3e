/*
 * Forwards buffer error codes to the store context's CounterStats. With debug flags on, it throws
 * IllegalStateException unless the store's clock reports its lock as held.
 */
package unnamed;

public final class QueueErrorHandler implements BufferStatusErrorListener {
  public final PageSource store;

  public QueueErrorHandler(PageSource store) {
    this.store = store;
  }

  @Override
  public final void onError(BufferStatus errorCode) {
    PageSource eventQueue = this.store;
    if (DebugFlags.debugEnabled && !eventQueue.clock.isLockHeld()) {
      throw new IllegalStateException("<N0_P!!>store !locked");
    }
    eventQueue.context.counters.incrementCounter(errorCode);
  }
}
