/*
 * Builder for EmptyMessage5, seeded with EmptyMessage5.DEFAULT_INSTANCE through the protobuf lite
 * base class; it adds no setters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage5Builder extends GeneratedMessageLite.Builder<EmptyMessage5, EmptyMessage5Builder> implements MessageLiteOrBuilder {
   public EmptyMessage5Builder() {
      super(EmptyMessage5.DEFAULT_INSTANCE);
   }
}
