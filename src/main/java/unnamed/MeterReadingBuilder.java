/*
 * Builder for MeterReading messages, seeded from its shared DEFAULT_INSTANCE;
 * MeterReading.dynamicMethod creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MeterReadingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MeterReadingBuilder() {
        super(MeterReading.DEFAULT_INSTANCE);
    }
}
