/*
 * Sends Cronet's native library loading through the app's NativeLibraryLoader, using the Context
 * of the CronetEngineHolder this loader was built with.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

import org.chromium.net.CronetEngine$Builder$LibraryLoader;

final class CronetLibraryLoader extends CronetEngine$Builder$LibraryLoader {
    final CronetEngineHolder engineHolder;

    public CronetLibraryLoader(CronetEngineHolder engineHolder) {
        super();
        this.engineHolder = engineHolder;
    }

    @Override // org.chromium.net.CronetEngine$Builder$LibraryLoader
    public final void loadLibrary(String str) {
        Context context = this.engineHolder.context;
        NativeLibraryLoader.load(context, str, PackageUtils.versionOf(context), new HashSet<>());
    }
}
