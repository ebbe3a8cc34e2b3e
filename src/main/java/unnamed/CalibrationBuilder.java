/*
 * Builder for Calibration messages, seeded from its shared DEFAULT_INSTANCE;
 * Calibration.dynamicMethod creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CalibrationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CalibrationBuilder() {
        super(Calibration.DEFAULT_INSTANCE);
    }
}
