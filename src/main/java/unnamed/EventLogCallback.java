/*
 * Dispatches a TrackingEvent for a NullSourceEvent directly on the calling thread, the same work
 * EventLogRunnable does on an executor.
 */
package unnamed;

import javax.inject.Provider;

public final class EventLogCallback implements EventHandler {

  public final EventTrackerService owner;

  public EventLogCallback(EventTrackerService owner) {
    this.owner = owner;
  }

  @Override
  public final void handle(Object parent) {
    Provider dispatcherProvider = this.owner.dispatcherProvider;
    BaseEvent2 event = (NullSourceEvent) parent;
    // The dispatcher is fetched from the owner's provider for each event and is not cached.
    EventDispatcher dispatcher = (EventDispatcher) dispatcherProvider.get();
    EventSource source = event.source;

    TrackingEventBuilder builder = (TrackingEventBuilder) TrackingEvent.defaultInstance.createBuilder();

    // Without a source, the default TrackingEvent is dispatched; with one, its id is copied and
    // bit 1 marks sourceId as set.
    if (source != null) {
      builder.copyOnWrite();
      TrackingEvent proto = (TrackingEvent) builder.instance;
      proto.sourceId = source.id;
      proto.bitField |= 1;
    }

    dispatcher.dispatch(builder, false, false);
  }

  @Override
  public final boolean isEager() {
    return false;
  }
}
