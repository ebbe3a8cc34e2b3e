package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Gives the key of a map entry; the key half of a map collector over entry streams.
 */
public final class MapSupplier implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((Map.Entry) obj).getKey();
    }
}
