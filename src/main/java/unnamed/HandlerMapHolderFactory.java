/*
 * Builds a HandlerMapHolder from the value of the injected provider, which must be an
 * OptionalHolder2 holding a Map; a null value throws.
 */
package unnamed;

import java.util.Map;

public final class HandlerMapHolderFactory implements Provider2 {
    public final InjectProvider mapProvider;

    public HandlerMapHolderFactory(InjectProvider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        return new HandlerMapHolder((Map) ((OptionalHolder2) this.mapProvider).value);
    }
}
