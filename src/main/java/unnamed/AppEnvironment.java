package unnamed;

/**
 * The app environment bound into the request path and OAuth redirect factories. It tells which
 * InnerTube request paths and which OAuth redirect URI the app uses.
 */
public interface AppEnvironment {
    /** True when requests go to the bare paths ("browse"), false for the "unplugged/" prefixed ones. */
    boolean usesUnprefixedPaths();

    /** True when the OAuth redirect is the web URI, false for the app's own scheme. */
    boolean usesWebOAuthRedirect();
}
