/*
 * Callable that removes one load listener from the manager's storage when invoked and returns
 * null, so it can be submitted wherever a Callable is accepted.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ListenerRemovalTask implements Callable {
    public final WebViewManager controller;
    public final LoadListener listener;

    public ListenerRemovalTask(WebViewManager controller, LoadListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        controller.storage.removeListener(listener);
        return null;
    }
}
