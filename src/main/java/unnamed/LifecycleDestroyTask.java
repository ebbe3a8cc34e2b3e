/*
 * Ties a VisibilityGate's release to a lifecycle. If the lifecycle is already DESTROYED, the gate
 * is released at once; otherwise a DestroyCallbackObserver is attached to release it on onDestroy.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleDestroyTask implements Runnable
{
    public final EventSource lifecycle;
    public final VisibilityGate observerHolder;

    public LifecycleDestroyTask(EventSource lifecycle, VisibilityGate observerHolder)
    {
        this.lifecycle = lifecycle;
        this.observerHolder = observerHolder;
    }

    @Override
    public final void run()
    {
        VisibilityGate visibilityGate = observerHolder;
        EventSource eventSource = lifecycle;
        if (eventSource.obtainState() == Lifecycle.State.DESTROYED) {
            visibilityGate.release();
            return;
        }
        eventSource.attach(new DestroyCallbackObserver(visibilityGate));
    }
}
