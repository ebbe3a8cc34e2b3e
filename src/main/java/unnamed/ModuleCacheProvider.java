package unnamed;

import com.google.android.libraries.elements.interfaces.JSModuleCache;
import com.google.android.libraries.multiplatform.elements.runtime.NativeLibraryInitializer;

public final class ModuleCacheProvider implements Provider2 {
    /**
     * Each call loads the elements native library (once per process), resets controllerReady to
     * null and then creates a new module cache. A null cache
     * throws rather than being returned.
     */
    @Override
    public final Object get() {
        NativeLibraryInitializer.initialize();
        ControllerReadyState.readyFuture.set(null);
        JSModuleCache cache = JSModuleCache.create();
        if (cache == null) {
            throw new RuntimeException("JS Module Cache not created - was it included in the .so?");
        }
        return cache;
    }
}
