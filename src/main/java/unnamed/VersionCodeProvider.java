/*
 * Extracts the version code from the VersionInfo the injected provider yields and returns it boxed
 * as an Integer; any other provided type fails the cast.
 */
package unnamed;

public final class VersionCodeProvider implements Provider2 {
    public VersionCodeProvider(InjectProvider versionInfoProvider) {
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public final Object get() {
        Integer versionInfoProvider2 = Integer.valueOf(((VersionInfo) versionInfoProvider.get()).versionCode);
        return versionInfoProvider2;
    }

    public final InjectProvider versionInfoProvider;
}
