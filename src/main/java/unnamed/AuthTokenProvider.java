package unnamed;

/**
 * Gives the device's accounts as a result: a {@link StorageResultFound} whose value is the
 * accounts, or a {@link StorageResultError} when they could not be read.
 */
public interface AuthTokenProvider {
    AuthTokenResult getAuthTokenResult();
}
