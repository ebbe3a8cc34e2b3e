/*
 * Empty type; ListenerSetup adds one instance after the placeholder in each new ListenerList.
 */
package unnamed;

public final class StubListener {
}
