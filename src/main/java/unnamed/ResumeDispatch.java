/*
 * Delivers onResume to a listener, which must implement ResumeListener or the cast fails.
 */
package unnamed;

public final class ResumeDispatch implements ListenerDispatch {
    @Override
    public final void deliver(LifecycleListener listener) {
        int state = ForegroundTracker.DEFAULT_STATE;
        ((ResumeListener) listener).onResume();
    }
}
