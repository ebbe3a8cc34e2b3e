/*
 * Wraps the ItemList result of a get-setting call in a new SettingsFormatCache.
 */
package unnamed;

import com.google.common.base.Function;

public final class OfflineSettingsMapper implements Function {
    @Override
    public final Object apply(Object list) {
        return new SettingsFormatCache((ItemList) list);
    }
}
