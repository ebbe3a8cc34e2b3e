/*
 * Protobuf-lite builder for SegmentTiming that starts from its registered default instance and
 * adds no setters.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SegmentTimingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SegmentTimingBuilder() {
    super(SegmentTiming.defaultInstance);
  }
}
