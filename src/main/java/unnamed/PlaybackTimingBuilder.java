package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlaybackTiming; all starting state comes from PlaybackTiming.DEFAULT_INSTANCE.
 */
public final class PlaybackTimingBuilder extends FieldlessMessage.FieldlessBuilder
    implements MessageLiteOrBuilder {
  public PlaybackTimingBuilder() {
    super(PlaybackTiming.DEFAULT_INSTANCE);
  }
}
