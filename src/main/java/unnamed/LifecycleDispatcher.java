/*
 * Forwards four lifecycle dispatches to a PlayerEventListener, each at most once per instance,
 * with the mode choosing which callback runs. Mode 2 maps start, stop, resume and end to
 * onShuffleChanged, onSkipStart, onStreamSwitched and onAdStart. Any other mode maps them to
 * onCreated, onCompleted, onAttached and onDetached. The once-only flags are never reset, so
 * dispatching again needs a new instance.
 */
package unnamed;

public final class LifecycleDispatcher extends EventDispatcher5 {
    private final int mode;
    /**
     * Each flag is set before the listener is called, so a repeat dispatch of the same kind from
     * inside the callback returns early.
     */
    private boolean startCalled;
    private boolean stopCalled;
    private boolean resumeCalled;
    private boolean endCalled;
    private final PlayerEventListener target;

    public LifecycleDispatcher(final PlayerEventListener target, final int mode) {
        this.startCalled = false;
        this.stopCalled = false;
        this.resumeCalled = false;
        this.endCalled = false;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void dispatchStart() {
        if (this.startCalled) {
            return;
        }
        this.startCalled = true;
        final int n = this.mode;
        final PlayerEventListener target = this.target;
        if (n != 2) {
            target.onCreated();
        }
        else {
            target.onShuffleChanged();
        }
    }

    @Override
    public final void dispatchStop() {
        if (this.stopCalled) {
            return;
        }
        this.stopCalled = true;
        final int n = this.mode;
        final PlayerEventListener target = this.target;
        if (n != 2) {
            target.onCompleted();
        }
        else {
            target.onSkipStart();
        }
    }

    @Override
    public final void dispatchResume() {
        if (this.resumeCalled) {
            return;
        }
        this.resumeCalled = true;
        final int n = this.mode;
        final PlayerEventListener target = this.target;
        if (n != 2) {
            target.onAttached();
        }
        else {
            target.onStreamSwitched();
        }
    }

    @Override
    public final void dispatchEnd() {
        if (this.endCalled) {
            return;
        }
        this.endCalled = true;
        final int n = this.mode;
        final PlayerEventListener target = this.target;
        if (n != 2) {
            target.onDetached();
        }
        else {
            target.onAdStart();
        }
    }
}
