/*
 * PostureListener implementation whose register callback takes an event type and a
 * PostureCallback, and reads StartupConstants.VALUE.
 */
package unnamed;

public final class SeekEventListener implements PostureListener {

    @Override
    public final void register(int seekEventType, PostureCallback listener) {
        int ordinal = StartupConstants.VALUE;
    }
}
