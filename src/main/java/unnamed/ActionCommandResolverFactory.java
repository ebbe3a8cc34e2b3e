/*
 * Provider that builds a new ActionCommandResolver on every get call, fetching the controller from
 * the injected provider and casting it to PlaybackFeedbackController.
 */
package unnamed;

public final class ActionCommandResolverFactory implements Provider2 {
    private final InjectProvider actionHandlerProvider;

    public ActionCommandResolverFactory(InjectProvider actionHandlerProvider) {
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public final Object get() {
        return new ActionCommandResolver((PlaybackFeedbackController) this.actionHandlerProvider.get());
    }
}
