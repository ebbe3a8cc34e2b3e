package unnamed;

/**
 * Update event taken by ThrowingUpdateEventHandler. Its users only cast to it, so it has no
 * members here.
 */
public final class HandledUpdateEvent {
}
