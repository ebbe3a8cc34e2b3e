package unnamed;

/**
 * The accounts configuration bound in the app component, handed to NetEventLogger and to
 * OneGoogleClient (which reads it as its OneGoogle configuration). No caller reads a member of
 * its own yet.
 */
public interface AccountsConfig {
}
