/*
 * Builder for ExtendedRecord messages; as an ExtendableBuilder it can carry protobuf extension
 * fields as well as the record's declared fields.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * No-argument builder extending GeneratedMessageLite.ExtendableBuilder; starting state is ExtendedRecord.DEFAULT_INSTANCE.
 */
public final class ExtendedRecordBuilder extends GeneratedMessageLite.ExtendableBuilder
        implements MessageLiteOrBuilder {
    public ExtendedRecordBuilder() {
        super(ExtendedRecord.DEFAULT_INSTANCE);
    }
}
