/*
 * Holds the single shared EventListProvider instance.
 */
package unnamed;

public final class EventProviders {
    public static final EventListProvider eventListProvider = new EventListProvider();
}
