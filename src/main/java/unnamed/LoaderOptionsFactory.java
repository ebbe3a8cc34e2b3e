package unnamed;

// Factory class responsible for providing LoaderOptions dependency instances
public final class LoaderOptionsFactory implements bugp {
    private final bugu componentProvider;

    public LoaderOptionsFactory(bugu componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Returns a new LoaderOptions on every call.
     */
    @Override
    public final Object get() {
        bufw application = ((bufy) this.componentProvider).a;
        return new LoaderOptions(0);
    }
}
