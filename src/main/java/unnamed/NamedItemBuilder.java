/*
 * Builder for NamedItem3, started from its DEFAULT_INSTANCE and returned by NamedItem3's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NamedItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public NamedItemBuilder() {
      super(NamedItem3.DEFAULT_INSTANCE);
   }
}
