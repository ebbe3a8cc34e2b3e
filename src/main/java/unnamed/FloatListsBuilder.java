/*
 * Builder for FloatLists, starting from FloatLists.DEFAULT_INSTANCE; every building method comes
 * from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FloatListsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public FloatListsBuilder() {
      super(FloatLists.DEFAULT_INSTANCE);
   }
}
