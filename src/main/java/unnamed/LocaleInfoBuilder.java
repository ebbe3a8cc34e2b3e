package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for LocaleInfo that starts from that message's default instance.
 */
public final class LocaleInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public LocaleInfoBuilder() {
    super(LocaleInfo.DEFAULT_INSTANCE);
  }

}
