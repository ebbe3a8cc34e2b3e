package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for Caption, seeded with Caption's shared default instance.
 */
public final class CaptionBuilder extends GeneratedMessageLite.Builder<Caption, CaptionBuilder> implements MessageOrBuilder {
  public CaptionBuilder() {
    super(Caption.DEFAULT_INSTANCE);
  }
}
