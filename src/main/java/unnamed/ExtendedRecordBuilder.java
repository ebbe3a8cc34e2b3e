package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder extending bdhm; starting state is ExtendedRecord.DEFAULT_INSTANCE.
 */
public final class ExtendedRecordBuilder extends bdhm
        implements MessageLiteOrBuilder {
    public ExtendedRecordBuilder() {
        super(ExtendedRecord.DEFAULT_INSTANCE);
    }
}
