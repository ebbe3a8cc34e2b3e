/*
 * Builds an UnpluggedDataViewModel from a source fetched from the provider on each create.
 */
package unnamed;

import javax.inject.Provider;

public final class UnpluggedViewModelFactory extends UnpluggedViewModelFactoryBase {
    public final Provider sourceProvider;

    public UnpluggedViewModelFactory(Provider unpluggedDataSourceProvider) {
        // A null provider here, or a null source in create, fails fast with NullPointerException.
        unpluggedDataSourceProvider.getClass();
        this.sourceProvider = unpluggedDataSourceProvider;
    }

    @Override
    public final UnpluggedViewModelBase create() {
        Provider unpluggedDataSourceProvider = this.sourceProvider;
        Object source = unpluggedDataSourceProvider.get();
        source.getClass();
        return new UnpluggedDataViewModel((UnpluggedDataSource) source);
    }
}
