/*
 * Ignores the AccountSettingsMessage input and returns null, turning a chained result into null.
 */
package unnamed;

import com.google.common.base.Function;

public final class SettingsNoopFunction implements Function {
    @Override
    public final Object apply(Object o) {
        AccountSettingsMessage settings = (AccountSettingsMessage) o;
        return null;
    }
}
