/*
 * Wraps a required javax.inject Provider; a null argument fails at once with NullPointerException.
 */
package unnamed;

import javax.inject.Provider;

public final class PanelProviderHolder {
    public final Provider provider;

    public PanelProviderHolder(Provider provider) {
        if (provider == null)  throw null;
        this.provider = provider;
    }
}
