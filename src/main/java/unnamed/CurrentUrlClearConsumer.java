package unnamed;

/**
 * Only success clears the current URL; this type has no error path.
 */
public final class CurrentUrlClearConsumer implements ResultConsumer {
    public final WebViewManager controller;

    public CurrentUrlClearConsumer(WebViewManager controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        controller.currentUrl = null;
    }
}
