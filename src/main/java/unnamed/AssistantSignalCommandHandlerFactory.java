package unnamed;

public final class AssistantSignalCommandHandlerFactory implements Provider2 {
    private final Provider3 provider;

    public AssistantSignalCommandHandlerFactory(Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is passed unresolved, and every get() builds a new handler.
        return new AssistantSignalCommandHandler(this.provider);
    }
}
