/*
 * Sets the controller's currentUrl to null on both outcomes, when a result arrives and when an
 * error is delivered, ignoring the value or error itself.
 */
package unnamed;

public final class CurrentUrlResetErrorConsumer implements ErrorAwareConsumer {
    public final WebViewComponentController controller;

    public CurrentUrlResetErrorConsumer(WebViewComponentController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        controller.currentUrl = null;
    }

    @Override
    public final void accept(Throwable error) {
        controller.currentUrl = null;
    }
}
