/*
 * Exception for a failed decoder setup, carrying the format's sample MIME type, whether a retry
 * may help, the chosen codec if any, and diagnostic text. The constructors cover an error code
 * with no known codec, a known codec whose cause may carry MediaCodec diagnostics, and fully
 * explicit fields.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import android.media.MediaCodec;

import androidx.media3.common.Format;

public final class DecoderInitException extends Exception {

  public final String mimeType;

  public final boolean recoverable;

  public final MediaCodecInfo codecDescriptor;

  public final String diagnosticInfo;

  public
  DecoderInitException(
    Format format,
    Throwable cause,
    boolean recoverable,
    int errorCode) {
    super("Decoder init failed: [" + errorCode + "], " + format, cause);
    this.mimeType = format.sampleMimeType;
    this.recoverable = recoverable;
    this.codecDescriptor = null;
    // Joins a renderer class name, "_neg_" and the absolute error code, e.g. errorCode -5 gives
    // "..._neg_5"; Math.abs leaves Integer.MIN_VALUE negative.
    this.diagnosticInfo = "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer" + "_neg_" + Math.abs(errorCode);
  }

  /** Creates an instance with an underlying cause. */
  public
  DecoderInitException(Format format,
    Throwable cause,
    boolean recoverable,
    MediaCodecInfo codecDescriptor) {
    // codecDescriptor must be non-null here because its name goes into the message.
    super("Decoder init failed: " + codecDescriptor.name + ", " + format, cause);
    this.mimeType = format.sampleMimeType;
    this.recoverable = recoverable;
    this.codecDescriptor = codecDescriptor;
    // Only a MediaCodec.CodecException cause supplies diagnostic info; any other cause leaves it
    // null.
    this.diagnosticInfo =
            cause instanceof MediaCodec.CodecException
                    ? ((MediaCodec.CodecException) cause).getDiagnosticInfo()
                    : null;
  }

  public
  DecoderInitException(
          String detailMessage,
          Throwable cause,
          String mimeType,
          boolean recoverable,
          MediaCodecInfo codecDescriptor,
          String diagnosticInfo) {
    super(detailMessage, cause);
    this.mimeType = mimeType;
    this.recoverable = recoverable;
    this.codecDescriptor = codecDescriptor;
    this.diagnosticInfo = diagnosticInfo;
  }
}
