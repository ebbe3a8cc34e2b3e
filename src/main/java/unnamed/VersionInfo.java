/*
 * Immutable pair of an app's version name and version code; the name can be null.
 */
package unnamed;

public final class VersionInfo {
    public final String versionName;
    public final int versionCode;

    public VersionInfo(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
