/*
 * Guava Function that maps a SingleVideo to its player state event stream; a null input throws
 * NullPointerException.
 */
package unnamed;

import com.google.common.base.Function;

public final class ComponentSettingsExtractor implements Function {
    @Override
    public final Object apply(Object input) {
        SingleVideo component = (SingleVideo) input;
        component.getClass();
        return component.playerStateEvents();
    }
}
