package unnamed;

/**
 * The context a background logging event is built with.
 */
public class EventContext {
}
