package unnamed;

/**
 * An event handed to the delayed-event service's deprecated send and sendBlocking defaults
 * (DelayedEventService$_CC). DefaultDelayedEventServiceV2 passes its DelayedEvent there, and the
 * interface's own send(DelayedEvent) takes the same object, so DelayedEvent is one. The defaults
 * read nothing from it.
 */
public interface QueuedEvent {
}
