package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Loads a native library for a library loader, given the app context, the app version name and the
 * set of library names already loaded by this call chain.
 */
public final class NativeLibraryLinker {
    private NativeLibraryLinker() {
    }

    /** Loads libName unless this call chain's set already holds it, and adds it to the set. */
    public static void loadLibrary(Context context, String libName, String version, Set loaded) {
        if (loaded.add(libName)) {
            System.loadLibrary(libName);
        }
    }
}
