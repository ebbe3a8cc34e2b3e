/*
 * Builder for RangeMessage3, started from its DEFAULT_INSTANCE and returned by RangeMessage3's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RangeMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RangeMessageBuilder3() {
      super(RangeMessage3.DEFAULT_INSTANCE);
   }
}
