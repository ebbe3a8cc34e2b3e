/*
 * Chooses the OAuth redirect URI from the environment: an https redirect, or one under the app's
 * own URI scheme.
 */
package unnamed;

public final class OAuthRedirectUriFactory
implements Provider2 {
    private final InjectProvider provider;

    public OAuthRedirectUriFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // usesWebOAuthRedirect true selects the https redirect; false selects the custom-scheme
        // redirect.
        return true != ((AppEnvironment)this.provider.get()).usesWebOAuthRedirect() ? "com.google.android.apps.youtube.unplugged://oauth2redirect" : "https://oauth-redirect.googleusercontent.com/youtube-unplugged";
    }
}
