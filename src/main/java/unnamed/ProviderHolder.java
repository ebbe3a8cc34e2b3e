/*
 * Wraps one javax.inject Provider; HelpViewFactory reads it to reach the activity.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
