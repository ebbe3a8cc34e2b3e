// Stand-in for the Play services API client settings (GoogleApi.Settings): how an API client maps
// errors and on which looper it runs. Its users here only pass the default instance.
package unnamed;

public final class GoogleApiSettings {
    public static final GoogleApiSettings FACTORY = new GoogleApiSettings();

    private GoogleApiSettings() {
    }
}
