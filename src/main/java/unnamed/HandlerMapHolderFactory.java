package unnamed;

import java.util.Map;

public final class HandlerMapHolderFactory implements bugp {
    public final bugu mapProvider;

    public HandlerMapHolderFactory(bugu mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new holder around the map read from the provider's b field.
        return new HandlerMapHolder((Map) ((bugq) this.mapProvider).b);
    }
}
