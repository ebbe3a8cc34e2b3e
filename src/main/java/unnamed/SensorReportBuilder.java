/*
 * Builder for SensorReport messages, seeded from its shared DEFAULT_INSTANCE;
 * SensorReport.dynamicMethod creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SensorReportBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SensorReportBuilder() {
        super(SensorReport.DEFAULT_INSTANCE);
    }
}
