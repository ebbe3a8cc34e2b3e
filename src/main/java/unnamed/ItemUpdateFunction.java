/*
 * Function form of a metadata update: it passes each non-null WatchNextResponseEvent to the
 * handler's updateMetadata.
 */
package unnamed;

import kotlin.Unit;

public final class ItemUpdateFunction implements Function2 {
  public final WatchNextMetadataHandler handler;

  public ItemUpdateFunction(WatchNextMetadataHandler handler) {
    this.handler = handler;
  }

  @Override
  public final Object apply(Object notification) {
    WatchNextResponseEvent event = (WatchNextResponseEvent) notification;
    event.getClass();
    handler.updateMetadata(event);
    // Returning Unit.INSTANCE gives the Kotlin-style void result that callers of apply expect.
    return Unit.INSTANCE;
  }
}
