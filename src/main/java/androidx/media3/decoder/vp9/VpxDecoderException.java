package androidx.media3.decoder.vp9;

import androidx.media3.decoder.DecoderException;

/** Thrown when an error occurs decoding VP9 data. */
public final class VpxDecoderException extends DecoderException {

  /**
   * Creates a new instance with the given reason.
   *
   * @param message The reported reason.
   */
  public VpxDecoderException(String message) {
    super(message);
  }

  /**
   * Creates a new instance with the given reason and underlying cause.
   *
   * @param message The reported reason.
   * @param cause Previous exception, or null.
   */
  public VpxDecoderException(String message, Throwable cause) {
    // The cause may be null; the message is passed up unchanged in either case.
    super(message, cause);
  }
}
