package unnamed;

/**
 * The three sources a ProgressViewHolderFactory draws on, kept unresolved so each holder it
 * creates reads them at creation time: the view-holder controller, the delegating provider of the
 * follow-button presenter factory, and the holder factory of the playback icon map source.
 */
public final class ProgressViewHolderDependencies {
    public final InjectProvider controllerProvider;
    public final InjectProvider providerHolder;
    public final InjectProvider holderFactory;

    public ProgressViewHolderDependencies(InjectProvider controllerProvider, InjectProvider providerHolder, InjectProvider holderFactory) {
        this.controllerProvider = controllerProvider;
        this.providerHolder = providerHolder;
        this.holderFactory = holderFactory;
    }
}
