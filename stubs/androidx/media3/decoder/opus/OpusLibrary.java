// Stand-in for androidx.media3.decoder.opus.OpusLibrary (media3 Opus extension, not served by any
// registry). Plain stand-in: the extension's native library is not part of this build: LOADER uses media3's
// LibraryLoader, and loading fails, so isAvailable() answers false.
package androidx.media3.decoder.opus;

import androidx.media3.common.util.LibraryLoader;

public final class OpusLibrary {
  public static final LibraryLoader LOADER =
      new LibraryLoader("opus") {
        @Override
        protected void loadLibrary(String name) {
          throw new UnsatisfiedLinkError("The native Opus decoder is not part of this build");
        }
      };

  private OpusLibrary() {}
}
