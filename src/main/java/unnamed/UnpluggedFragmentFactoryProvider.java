/*
 * Each get returns a new UnpluggedFragmentFactory, and all of them share the one navBarProvider
 * given here.
 */
package unnamed;

public final class UnpluggedFragmentFactoryProvider implements Provider2 {
    private final InjectProvider navBarProvider;
    
    @Override
    public final Object get() {
        return new UnpluggedFragmentFactory(this.navBarProvider);
    }
    
    public UnpluggedFragmentFactoryProvider(final InjectProvider navBarProvider) {
        this.navBarProvider = navBarProvider;
    }
}
