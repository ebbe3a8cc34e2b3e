/*
 * Reads the "MdxDeviceAllowlist" string from shared preferences, with "" returned when the key is
 * absent.
 */
package unnamed;

import android.content.SharedPreferences;

public final class MdxDeviceAllowlistProvider implements Provider2 {
    public final UntypedValueSupplier preferencesProvider;

    public MdxDeviceAllowlistProvider(UntypedValueSupplier preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        String string = ((SharedPreferences) preferencesProvider.get()).getString("MdxDeviceAllowlist", "");
        // A null result throws NullPointerException, so callers only ever receive a non-null
        // string.
        if (string == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return string;
    }
}
