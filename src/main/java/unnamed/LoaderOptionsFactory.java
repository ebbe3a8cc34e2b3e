/*
 * get ignores the component it reads and always returns a new LoaderOptions built with marker 0.
 */
package unnamed;

// Factory class responsible for providing LoaderOptions dependency instances
public final class LoaderOptionsFactory implements Provider2 {
    private final InjectProvider componentProvider;

    public LoaderOptionsFactory(InjectProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        bufw application = ((bufy) this.componentProvider).a;
        return new LoaderOptions(0);
    }
}
