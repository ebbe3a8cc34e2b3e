/*
 * An empty marker interface, used as the type of ThreadStateSlot's listener.
 */
package unnamed;

public interface TraceMarker {
}
