package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder returned by ThreeFieldRecord's dynamicMethod for a NEW_BUILDER request.
 */
public final class ThreeFieldRecordBuilder extends GeneratedMessageLite.Builder<ThreeFieldRecord, ThreeFieldRecordBuilder>
    implements MessageLiteOrBuilder {
  public ThreeFieldRecordBuilder() {
    // Touching DEFAULT_INSTANCE initializes ThreeFieldRecord first, so the seed is already set.
    super(ThreeFieldRecord.DEFAULT_INSTANCE);
  }
}
