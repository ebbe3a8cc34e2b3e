/*
 * Listener that ignores every event; Listener.NONE uses it.
 */
package unnamed;

public final class NoOpListener implements Listener {
    @Override
    public final void onEvent(ExecutedHttpRequestInfoBase info) {
    }
}
