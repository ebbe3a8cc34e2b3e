package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds EmptyMessage8 values; the message has no fields to set.
 */
public final class EmptyMessage8Builder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public EmptyMessage8Builder() {
      super(EmptyMessage8.DEFAULT_INSTANCE);
   }
}
