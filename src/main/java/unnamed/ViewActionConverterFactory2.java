/*
 * Creates a ViewActionConverter4 on each get call. It wraps the source provider's profile
 * component in a new PlaybackIconMap and takes the thumbnail converter from the builder provider.
 */
package unnamed;

public final class ViewActionConverterFactory2 implements Provider2 {
    private final InjectProvider sourceProvider;
    private final InjectProvider builderProvider;

    public ViewActionConverterFactory2(InjectProvider sourceProvider, InjectProvider builderProvider) {
        this.sourceProvider = sourceProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        return new ViewActionConverter4(new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) (this.sourceProvider)).provider).get()), (ThumbnailConverter) this.builderProvider.get());
    }
}
