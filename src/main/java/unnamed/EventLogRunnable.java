/*
 * Sends one TrackingEvent for a NullSourceEvent when run; EventCallback schedules it on the
 * owner's executor.
 */
package unnamed;

public final class EventLogRunnable implements Runnable {

  public final EventTrackerService owner;
  public final NullSourceEvent event;

  public EventLogRunnable(EventTrackerService owner, NullSourceEvent event) {
    this.owner = owner;
    this.event = event;
  }

  @Override
  public final void run() {
    // The dispatcher is resolved at run time, so it reflects the provider when the task executes,
    // not when it was queued.
    EventDispatcher dispatcher = (EventDispatcher) this.owner.dispatcherProvider.get();
    TrackingEventBuilder builder = (TrackingEventBuilder) TrackingEvent.defaultInstance.createBuilder();
    EventSource source = this.event.source;
    // copyOnWrite comes before each write to the builder's instance, and a null source leaves
    // sourceId unset.
    if (source != null) {
      builder.copyOnWrite();
      TrackingEvent proto = (TrackingEvent) builder.instance;
      proto.sourceId = source.id;
      proto.bitField |= 1;
    }
    dispatcher.dispatch(builder, false, false);
  }
}
