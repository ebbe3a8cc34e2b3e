/*
 * Adapts a Settings object into a Function returning its getValue result.
 */
package unnamed;

import java.util.function.Function;

public final class SettingsAbMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((Settings) obj).getValue();
    }
}
