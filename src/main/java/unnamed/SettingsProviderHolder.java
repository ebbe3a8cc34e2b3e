/*
 * Holds a Provider in a public final field without calling it, so consumers resolve values when
 * they choose.
 */
package unnamed;

import javax.inject.Provider;

public final class SettingsProviderHolder
{
    public final Provider provider;
    
    public SettingsProviderHolder(final Provider provider) {
        this.provider = provider;
    }
}
