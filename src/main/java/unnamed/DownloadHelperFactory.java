/*
 * A provider that builds a new VideoDownloadHelper on each get call, casting the injected
 * provider's value to the client type that the helper's constructor takes.
 */
package unnamed;

public final class DownloadHelperFactory implements Provider2 {
    private final InjectProvider provider;

    public DownloadHelperFactory(InjectProvider hintSource) {
        provider = hintSource;
    }

    @Override
    public final Object get() {
        return new VideoDownloadHelper((ChimeSyncClient) provider.get());
    }
}
