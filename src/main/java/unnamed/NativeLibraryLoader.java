/*
 * Loads Cronet's native libraries through NativeLibraryLinker, passing the stored context and the
 * app's version name.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

import org.chromium.net.CronetEngine;

final class NativeLibraryLoader extends CronetEngine.Builder.LibraryLoader {

  final Context context;

  public NativeLibraryLoader(Context context) {
    this.context = context;
  }

  @Override
  public final void loadLibrary(String libName) {
    Context context = this.context;
    String componentName = AppVersionUtil.getVersionName(context);
    // A new empty HashSet is created for each call.
    NativeLibraryLinker.loadLibrary(
        context,
        libName,
        componentName,
        new HashSet());
  }
}
