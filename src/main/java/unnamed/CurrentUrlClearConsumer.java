/*
 * Result callback that sets the controller's currentUrl to null whenever any result arrives,
 * ignoring the result value.
 */
package unnamed;

public final class CurrentUrlClearConsumer implements ResultConsumer {
    public final WebViewComponentController controller;

    public CurrentUrlClearConsumer(WebViewComponentController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        controller.currentUrl = null;
    }
}
