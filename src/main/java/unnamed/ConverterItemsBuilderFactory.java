/*
 * Creates ConverterItemsBuilder instances for given flags. The constructor rejects null providers.
 * Each create call fetches a new OrientationActionConverter and builds a PlaybackIconMap from the
 * value of resourcesProvider's inner provider, so resourcesProvider must be a HolderFactory3 that
 * wraps a ProfileComponentProvider.
 */
package unnamed;

import javax.inject.Provider;

public final class ConverterItemsBuilderFactory {
    private final Provider displayInfoProvider;
    private final Provider resourcesProvider;

    public ConverterItemsBuilderFactory(Provider displayInfoProvider, Provider resourcesProvider) {
        if (displayInfoProvider == null) {
            throw new NullPointerException();
        }
        this.displayInfoProvider = displayInfoProvider;
        if (resourcesProvider == null) {
            throw new NullPointerException();
        }
        this.resourcesProvider = resourcesProvider;
    }

    public final ConverterItemsBuilder create(boolean collapsed, boolean pinned, boolean expandable) {
        OrientationActionConverter displayFactory = ((OrientationActionConverter) this.displayInfoProvider.get());
        if (displayFactory == null) {
            throw new NullPointerException();
        }
        return new ConverterItemsBuilder(collapsed, pinned, expandable, displayFactory, new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) this.resourcesProvider).provider).get()));
    }
}
