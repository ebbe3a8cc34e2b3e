package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * TextContentBuilder under the name some callers cast TextContent's builder to; TextContentBuilder extends
 * it. Callers read its instance field, so it is a superclass rather than an interface.
 */
public abstract class FormattedTextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  protected FormattedTextBuilder(final GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
