/*
 * Supplies the finished-request data from the controller's client context, reading it anew on
 * every get; startCronetRequest passes it to the finished reporter.
 */
package unnamed;

import javax.inject.Provider;

public final class FinishedDataProvider implements Provider {
    public final RequestController controller;

    public FinishedDataProvider(RequestController controller) {
        this.controller = controller;
    }

    @Override
    public final Object get() {
        return ((ClientContextImpl) this.controller.requestContext).finishedData;
    }
}
