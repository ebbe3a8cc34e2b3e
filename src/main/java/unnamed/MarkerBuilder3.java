/*
 * Builds Marker5 messages, which declare no fields; Marker5 returns this builder for NEW_BUILDER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MarkerBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public MarkerBuilder3() {
      super(Marker5.DEFAULT_INSTANCE);
   }
}
