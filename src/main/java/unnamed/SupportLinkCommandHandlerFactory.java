/*
 * Builds a SupportLinkCommandHandler on each get() from the NavigationBinder produced by provider,
 * which must be a NavigationBinderFactory for the cast to succeed.
 */
package unnamed;

public final class SupportLinkCommandHandlerFactory implements Provider2 {
    private final InjectProvider provider;

    public SupportLinkCommandHandlerFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        NavigationBinder linkOpener = ((NavigationBinderFactory) this.provider).get();
        return new SupportLinkCommandHandler(linkOpener);
    }
}
