/*
 * Builder for WrapperMessage2, started from its DEFAULT_INSTANCE and returned by WrapperMessage2's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class WrapperMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public WrapperMessageBuilder2() {
      super(WrapperMessage2.DEFAULT_INSTANCE);
   }
}
