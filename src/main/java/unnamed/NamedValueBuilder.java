/*
 * Builder for NamedValue, started from its DEFAULT_INSTANCE and returned by NamedValue's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NamedValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public NamedValueBuilder() {
      super(NamedValue.DEFAULT_INSTANCE);
   }
}
