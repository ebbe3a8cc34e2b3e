// Stand-in for androidx.media3.decoder.av1.Dav1dLibrary (media3 AV1 extension, not served by any
// registry). Plain stand-in: the extension's native decoder library is not part of this build, so the decoder is
// never available.
package androidx.media3.decoder.av1;

public final class Dav1dLibrary {
  private Dav1dLibrary() {}

  public static boolean isAvailable() {
    return false;
  }
}
