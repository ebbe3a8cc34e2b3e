/*
 * Builder for Timer2, starting from Timer2.DEFAULT_INSTANCE; all building methods come from the
 * lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TimerBuilder() {
      super(Timer2.DEFAULT_INSTANCE);
   }
}
