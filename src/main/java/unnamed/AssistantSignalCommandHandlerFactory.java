/*
 * Builds a new AssistantSignalCommandHandler on every get(), each sharing the same provider, which
 * the handler resolves later.
 */
package unnamed;

public final class AssistantSignalCommandHandlerFactory implements Provider2 {
    private final InjectProvider provider;

    public AssistantSignalCommandHandlerFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AssistantSignalCommandHandler(this.provider);
    }
}
