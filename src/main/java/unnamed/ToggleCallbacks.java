/*
 * Routes focus changes and interruptions to three replaceable Runnables, each a no-op until
 * reassigned. Gaining focus runs onGranted, losing it runs onDenied and an interruption runs
 * onDismissed.
 */
package unnamed;

public final class ToggleCallbacks extends MiniAppHost
{
    public Runnable onDenied = new NoOpRunnable1();
    public Runnable onGranted = new NoOpRunnable22();
    public Runnable onDismissed = new NoOpRunnable32();

    @Override
    public final void onFocusChanged(boolean hasFocus)
    {
        if (hasFocus) {
            onGranted.run();
        } else {
            onDenied.run();
        }
    }

    @Override
    public final void onInterrupted()
    {
        onDismissed.run();
    }
}
