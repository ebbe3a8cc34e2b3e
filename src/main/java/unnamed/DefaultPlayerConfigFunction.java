/*
 * Extracts a container's player config, using the default instance when the field is null.
 */
package unnamed;

import java.util.function.Function;

public final class DefaultPlayerConfigFunction implements Function {
    @Override
    public final Object apply(Object o) {
        final PlayerConfigProto playerConfig = ((PlayerConfigContainer) o).playerConfig;
        return playerConfig == null ? PlayerConfigProto.DEFAULT_INSTANCE : playerConfig;
    }
}
