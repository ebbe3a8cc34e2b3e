/*
 * Builder whose getters read the batch size and hours-to-expiry from the message it wraps; a new
 * builder starts from DelayedEventConfig's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DelayedEventConfig that starts from that message's default instance.
 */
public final class DelayedEventConfigBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public DelayedEventConfigBuilder() {
    super(DelayedEventConfig.DEFAULT_INSTANCE);
  }

  public int getBatchSize() {
    return ((DelayedEventConfig) instance).batchSize;
  }

  public int getMaxAgeHours() {
    return ((DelayedEventConfig) instance).maxAgeHours;
  }

}
