package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder whose starting message is TimeSensitivityInfo.defaultInstance.
 */
public final class TimeSensitivityInfoBuilder extends GeneratedBuilder implements MessageLiteOrBuilder {
  public TimeSensitivityInfoBuilder() {
    super(TimeSensitivityInfo.defaultInstance);
  }
}
