package unnamed;

/**
 * Each get() returns a new holder wrapping the same provider.
 */
public final class AuthCookieHolderProvider implements bugp {
    public final bugu provider;

    public AuthCookieHolderProvider(bugu provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AuthCookieHolder(this.provider);
    }
}
