/*
 * Builder that Metrics2 returns for new-builder requests, seeded with Metrics2's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MetricsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public MetricsBuilder() {
    super(Metrics2.defaultInstance);
  }
}
