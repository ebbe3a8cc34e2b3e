package unnamed;

public final class SessionHolderProvider implements Provider2
{
    public final InjectProvider registrationProvider;
    
    public SessionHolderProvider(final InjectProvider registrationProvider) {
        this.registrationProvider = registrationProvider;
    }
    
    /**
     * Reaches through the factory's holder to the logger source and asks for create(false).
     * Each call returns a new holder.
     */
    @Override
    public final Object get() {
        final InteractionLoggerImpl interactionLogger = ((InteractionLoggerSource)((OptionalHolder2)((InteractionHolder)this.registrationProvider).holder).value).create(false);
        return new SessionHolder2(interactionLogger);
    }
}
