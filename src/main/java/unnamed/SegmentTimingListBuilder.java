/*
 * Protobuf-lite builder for SegmentTimingList that can append to its repeated field.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SegmentTimingListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SegmentTimingListBuilder() {
    super(SegmentTimingList.defaultInstance);
  }

  public SegmentTimingListBuilder addAllB(Iterable values) {
    // Runs first so that the append edits this builder's own copy of the message.
    copyOnWrite();
    ((SegmentTimingList) instance).addAllB(values);
    return this;
  }
}
