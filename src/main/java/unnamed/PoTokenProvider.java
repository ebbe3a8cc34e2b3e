package unnamed;

/**
 * Provider of proof-of-origin tokens, implemented by PoTokenManager and PoTokenProviderImpl.
 * IncognitoListener releases it on sign-in and sign-out. Only the members whose signatures agree
 * between both implementors are written here (their getPoToken/getPoTokenFor/getError/
 * requestPoToken/cancelRequest differ in result and parameter types).
 */
public interface PoTokenProvider {

    /** Drops the current token and any pending state. */
    void reset();

    /** Releases the current token, so the next request mints a new one. */
    void release();
}
