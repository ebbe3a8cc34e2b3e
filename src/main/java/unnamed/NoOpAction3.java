/*
 * Does nothing; passed to CompletionObserver alongside PlaybackErrorThrower in IconClickHandler.
 */
package unnamed;

public final class NoOpAction3 implements Action5 {
    @Override
    public final void run() {
    }
}
