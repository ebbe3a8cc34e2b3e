/*
 * Provider whose every get() builds a new InlineAuthCommandHandler around the same presenter
 * provider, which the handler later casts to InlineAuthControllerProvider.
 */
package unnamed;

public final class InlineAuthCommandHandlerFactory implements Provider2 {
    private final InjectProvider presenterProvider;

    public InlineAuthCommandHandlerFactory(InjectProvider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        InlineAuthCommandHandler handler = new InlineAuthCommandHandler(this.presenterProvider);
        return handler;
    }
}
