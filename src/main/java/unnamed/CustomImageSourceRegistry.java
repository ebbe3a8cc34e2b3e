package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The bound CustomImageSources by id; CustomImageSourceRegistryProvider fills it.
 */
public final class CustomImageSourceRegistry {
    public final Map sources = new HashMap();

    public CustomImageSourceRegistry() {
    }
}
