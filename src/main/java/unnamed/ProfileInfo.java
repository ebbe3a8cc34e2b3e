package unnamed;

/**
 * A WebView profile found by the profile lookup. profileName is the value written under the data
 * store key.
 */
public final class ProfileInfo {
    public String profileName;
}
