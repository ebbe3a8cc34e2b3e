// Stand-in for androidx.media3.decoder.vp9.VpxLibrary (media3 VP9 extension, not served by any
// registry). Plain stand-in: the extension's native library is not part of this build: LOADER uses media3's
// LibraryLoader, and loading fails, so isAvailable() answers false.
package androidx.media3.decoder.vp9;

import androidx.media3.common.util.LibraryLoader;

public final class VpxLibrary {
  public static final LibraryLoader LOADER =
      new LibraryLoader("vpx", "vpxV2JNI") {
        @Override
        protected void loadLibrary(String name) {
          throw new UnsatisfiedLinkError("The native VP9 decoder is not part of this build");
        }
      };

  private VpxLibrary() {}
}
