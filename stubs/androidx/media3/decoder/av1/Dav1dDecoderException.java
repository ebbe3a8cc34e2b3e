// Stand-in for androidx.media3.decoder.av1.Dav1dDecoderException (media3 AV1 extension, not served by
// any registry). Real work: an AV1 decoding error, on media3's DecoderException.
package androidx.media3.decoder.av1;

import androidx.media3.decoder.DecoderException;

public class Dav1dDecoderException extends DecoderException {
  public Dav1dDecoderException(String message) {
    super(message);
  }
}
