/*
 * Supplies a new ListenerBroadcaster with an empty listener list on every get.
 */
package unnamed;

public final class ListenerBroadcasterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ListenerBroadcaster();
    }
}
