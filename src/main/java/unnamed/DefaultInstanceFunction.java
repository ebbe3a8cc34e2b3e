/*
 * Maps a ContainerMessage to its nested message, substituting NestedMessage.DEFAULT_INSTANCE when
 * the field is null.
 */
package unnamed;

import java.util.function.Function;

public final class DefaultInstanceFunction implements Function {
    @Override
    public Object apply(Object o) {
        NestedMessage nested = ((ContainerMessage) o).nested;

        if (nested == null) {
            nested = NestedMessage.DEFAULT_INSTANCE;
        }

        return nested;
    }
}
