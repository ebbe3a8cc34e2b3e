package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads named native libraries, each once per process, before callers make jni calls into them.
 */
public final class ElementsRegistry {
    public static final ElementsRegistry instance = new ElementsRegistry();
    private final Set loaded = new HashSet();

    public static void ensureLoaded(ElementsRegistry registry, String libraryName) {
        synchronized (registry) {
            if (!registry.loaded.contains(libraryName)) {
                System.loadLibrary(libraryName);
                registry.loaded.add(libraryName);
            }
        }
    }
}
