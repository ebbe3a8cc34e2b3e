package unnamed;

public final class PanelProviderHolderFactory implements bugp {
    public final bugu provider;

    public PanelProviderHolderFactory(bugu inputProvider) {
        this.provider = inputProvider;
    }

    @Override
    public final Object get() {
        // Every call wraps the same provider in a new holder.
        return new PanelProviderHolder(provider);
    }
}
