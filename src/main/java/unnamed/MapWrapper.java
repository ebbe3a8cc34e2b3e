package unnamed;

import java.util.Map;

/**
 * Value subclass holding a Map passed straight to the Value constructor.
 */
public final class MapWrapper extends Value {
    public MapWrapper(Map value) {
        super(value);
    }
}
