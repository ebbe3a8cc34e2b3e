package unnamed;

/**
 * Each call builds a new converter with a fresh icon map. formatterProvider must be a
 * PlaybackIconMapProvider.
 */
public final class PlaceCardConverterProvider implements InstanceFactory {
    private final ProviderRef formatterProvider;

    public PlaceCardConverterProvider(ProviderRef formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @Override
    public final Object get() {
        return new PlaceCardConverter(new PlaybackIconMap(((IconSourceProvider) ((PlaybackIconMapProvider) formatterProvider).sourceProvider).get()));
    }
}
