/*
 * Plain holder of two injected providers, the second named for the navigator, kept in public final
 * fields.
 */
package unnamed;

import javax.inject.Provider;

public final class ResumeSubscriptionHolder {
    public final Provider provider;
    public final Provider navigatorProvider;

    public ResumeSubscriptionHolder(final Provider provider, final Provider navigatorProvider) {
        super();
        this.provider = provider;
        this.navigatorProvider = navigatorProvider;
    }
}
