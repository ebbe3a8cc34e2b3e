/*
 * Provider that builds a new NotificationPreferences around the SharedPreferences from its
 * injected provider on every get().
 */
package unnamed;

import android.content.SharedPreferences;

public final class NotificationPreferencesProvider implements Provider2
{
    /**
     * The factories read this field directly to get the SharedPreferences without going through
     * get().
     */
    public final InjectProvider sharedPreferencesProvider;
    
    public NotificationPreferencesProvider(final InjectProvider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }
    
    @Override
    public final Object get() {
        return new NotificationPreferences((SharedPreferences)this.sharedPreferencesProvider.get());
    }
}
