/*
 * Holds a Provider; construction with null throws NullPointerException, so provider is never null.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper4 extends BaseHolder {
    public final Provider provider;

    public ProviderWrapper4(Provider delegate) {
        if (delegate != null) {
            this.provider = delegate;
            return;
        }
        throw new NullPointerException();
    }
}
