package unnamed;

/**
 * Builds a new VideoDownloadHelper from the provider's client on every get.
 */
public final class DownloadHelperFactory implements Provider2 {
    private final Provider1 provider;

    public DownloadHelperFactory(Provider1 hintSource) {
        provider = hintSource;
    }

    @Override
    public final Object get() {
        return new VideoDownloadHelper((ChimeSyncClient) provider.get());
    }
}
