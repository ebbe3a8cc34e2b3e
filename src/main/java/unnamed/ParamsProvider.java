package unnamed;

import java.util.Map;

/**
 * Turns one event into the params it adds, or null when it adds none.
 */
public interface ParamsProvider {
    Map transform(Object obj);
}
