/*
 * Builder for TimeSensitivityInfo messages, seeded with TimeSensitivityInfo's shared default
 * instance and created by its dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeSensitivityInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TimeSensitivityInfoBuilder() {
    super(TimeSensitivityInfo.defaultInstance);
  }
}
