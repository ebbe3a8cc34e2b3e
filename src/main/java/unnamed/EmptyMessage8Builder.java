/*
 * Builder for EmptyMessage8, starting from its DEFAULT_INSTANCE; every building method comes from
 * the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage8Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EmptyMessage8Builder() {
      super(EmptyMessage8.DEFAULT_INSTANCE);
   }
}
