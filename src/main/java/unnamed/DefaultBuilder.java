package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds IntListMessage values, starting from its shared default instance.
 */
public final class DefaultBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public DefaultBuilder() {
    super(IntListMessage.defaultInstance);
  }
}
