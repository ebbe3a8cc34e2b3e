/*
 * Extracts only the version name from the VersionInfo the injected provider yields; it is null
 * when VersionInfoProvider's package lookup failed.
 */
package unnamed;

public final class VersionNameProvider implements Provider2 {
    public VersionNameProvider(InjectProvider versionInfoProvider) {
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public final Object get() {
        String versionInfoProvider2 = ((VersionInfo) versionInfoProvider.get()).versionName;
        return versionInfoProvider2;
    }

    public final InjectProvider versionInfoProvider;
}
