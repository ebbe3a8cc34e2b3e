/*
 * Final holder that exposes one injected Provider through a public field.
 */
package unnamed;

import javax.inject.Provider;

public final class AuthCookieHolder {
    public final Provider provider;

    public AuthCookieHolder(Provider provider) {
        this.provider = provider;
    }
}
