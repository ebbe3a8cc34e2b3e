package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Gives the value of a map entry; the value half of a map collector over entry streams.
 */
public final class MapAccumulator implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
