package unnamed;

/**
 * The app version name that {@link AppVersionProvider} provides: a non-empty override when one is
 * set, otherwise the installed package's versionName.
 */
public final class AppVersion {
    public final String versionName;

    public AppVersion(String versionName) {
        this.versionName = versionName;
    }
}
