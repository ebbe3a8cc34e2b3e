package unnamed;

/**
 * Text form of the element event type that EventData carries as an int, for its toString. The
 * names of these types appear nowhere in the tree, so a type is described by its number.
 */
public final class EventTypes {
    private EventTypes() {
    }

    public static String describe(int eventType) {
        return Integer.toString(eventType);
    }
}
