/*
 * Holds one shared EventStreamFactoryKappa, created when the class loads.
 */
package unnamed;

public final class EventStreamHolderKappa {
    public static final EventStreamFactoryKappa instance = new EventStreamFactoryKappa();
}
