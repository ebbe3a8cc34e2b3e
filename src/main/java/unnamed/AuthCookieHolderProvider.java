/*
 * Factory whose get wraps the stored InjectProvider in a new AuthCookieHolder on each call, so
 * callers never share a holder.
 */
package unnamed;

public final class AuthCookieHolderProvider implements Provider2 {
    public final InjectProvider provider;

    public AuthCookieHolderProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AuthCookieHolder(this.provider);
    }
}
