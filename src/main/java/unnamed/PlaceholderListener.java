/*
 * Empty type; ListenerSetup adds one instance to each new ListenerList.
 */
package unnamed;

public final class PlaceholderListener {
}
