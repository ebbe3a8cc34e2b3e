package unnamed;

/**
 * The event type {@link ThrowingEventHandler} is registered for. No caller in the tree reads any
 * member of it.
 */
public class HandledEvent {
}
