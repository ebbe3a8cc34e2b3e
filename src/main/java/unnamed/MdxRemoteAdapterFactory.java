/*
 * Builds a new MdxRemoteAdapter on each get() from four providers. Going by the casts,
 * listenerProvider yields the MdxLocationProvider and locationProvider yields the volume
 * controller.
 */
package unnamed;

public final class MdxRemoteAdapterFactory implements Provider2 {
    private final InjectProvider sessionManagerProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider locationProvider;
    private final InjectProvider iconResolverProvider;

    public MdxRemoteAdapterFactory(InjectProvider sessionManagerProv, InjectProvider listenerProv,
            InjectProvider locationProv, InjectProvider iconResolverProv) {
        this.sessionManagerProvider = sessionManagerProv;
        this.listenerProvider = listenerProv;
        this.locationProvider = locationProv;
        this.iconResolverProvider = iconResolverProv;
    }

    @Override
    public final Object get() {
        // The session manager comes through a DelegatingProvider whose delegate must already be
        // set; an unset delegate fails with IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.sessionManagerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        MdxSessionManager sessionManager = (MdxSessionManager) delegate.get();
        MdxLocationProvider mdxLocationProvider = (MdxLocationProvider) this.listenerProvider.get();
        MdxVolumeController volumeHelper = (MdxVolumeController) this.locationProvider.get();
        // Icons come from the inner provider of the HolderFactory3, whose EnumMapSource is wrapped
        // in a new PlaybackIconMap for this adapter.
        EnumMapSource iconSource = ((ProfileComponentProvider) ((HolderFactory3) this.iconResolverProvider).provider).get();
        PlaybackIconMap iconResolver = new PlaybackIconMap(iconSource);
        return new MdxRemoteAdapter(sessionManager, mdxLocationProvider, volumeHelper, iconResolver);
    }
}
