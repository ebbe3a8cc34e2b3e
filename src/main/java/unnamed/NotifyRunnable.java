/*
 * Runnable that tells the adapter's DisplayListener the display changed, or does nothing when no
 * listener is set.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final DisplayItemAdapterImpl owner;

    public NotifyRunnable(DisplayItemAdapterImpl displayItemAdapter) {
        owner = displayItemAdapter;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, so one set after posting still gets the call.
        DisplayListener displayListener = owner.displayListener;
        if (displayListener != null) {
            displayListener.onDisplayChanged();
        }
    }
}
