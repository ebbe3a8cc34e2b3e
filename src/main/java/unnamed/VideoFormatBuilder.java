package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the VideoFormat default instance.
 */
public final class VideoFormatBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public VideoFormatBuilder() {
    super(VideoFormat.DEFAULT_INSTANCE);
  }
}
