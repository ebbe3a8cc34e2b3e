package unnamed;

/**
 * Hands out the InteractionLogger to log with at the moment of the call.
 */
public interface EventLogger2 {
    InteractionLogger getInteractionLogger();
}
