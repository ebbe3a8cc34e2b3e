/*
 * A Listener that discards every request-info event passed to it.
 */
package unnamed;

final class NoOpListener10 implements Listener {
    public NoOpListener10() {
    }

    /** Ignores every event. */
    @Override
    public void onEvent(ExecutedHttpRequestInfoBase data) {
    }
}
