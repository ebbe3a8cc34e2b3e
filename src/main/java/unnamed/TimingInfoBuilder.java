/*
 * Builder for TimingInfo2, returned from its dynamicMethod and started from
 * TimingInfo2.DEFAULT_INSTANCE, so fields begin at defaults.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TimingInfoBuilder() {
    super(TimingInfo2.DEFAULT_INSTANCE);
  }

}
