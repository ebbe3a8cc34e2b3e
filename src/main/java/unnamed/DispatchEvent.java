package unnamed;

/**
 * An event that a Dispatcher2 dispatches. Its callers read no member of it.
 */
public interface DispatchEvent {
}
