package unnamed;

/**
 * Interface for clients using {@link IdentitySyncQueue}.
 */
public interface IdentityCallback {
    /** Delivers the response received for an account. */
    void onResult(String callbackToken, ResponseParser result);

    /** Reports a state change for an account. */
    void onStateChanged(String callbackToken, int identityState);
}
