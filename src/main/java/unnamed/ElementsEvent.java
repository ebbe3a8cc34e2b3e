package unnamed;

/**
 * An event that an elements continuation listener is told about (ContinuationItemListener.onEvent).
 * Its callers read no member of it.
 */
public final class ElementsEvent {
}
