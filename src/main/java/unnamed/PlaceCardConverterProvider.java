/*
 * Creates a new place card converter on each get call. It wraps the component read through the
 * cast formatter provider in a new PlaybackIconMap.
 */
package unnamed;

public final class PlaceCardConverterProvider implements Provider2 {
    private final InjectProvider formatterProvider;

    public PlaceCardConverterProvider(InjectProvider formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @Override
    public final Object get() {
        return new PlaceCardConverter(new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) formatterProvider).provider).get()));
    }
}
