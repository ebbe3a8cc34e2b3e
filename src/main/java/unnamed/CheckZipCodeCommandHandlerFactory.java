/*
 * Provider that builds a new CheckZipCodeCommandHandler on each get(), pulling the
 * RequestTransport from the injected provider at that moment.
 */
package unnamed;

public final class CheckZipCodeCommandHandlerFactory
    implements Provider2
{

    public CheckZipCodeCommandHandlerFactory(InjectProvider provider)
    {
        entityStoreProvider = provider;
    }

    @Override
    public final Object get()
    {
        CheckZipCodeCommandHandler checkzipcodecommandhandler = new CheckZipCodeCommandHandler((RequestTransport)entityStoreProvider.get());
        return checkzipcodecommandhandler;
    }

    private final InjectProvider entityStoreProvider;
}
