/*
 * Builder for Capture messages, started from Capture's shared DEFAULT_INSTANCE;
 * Capture.dynamicMethod returns one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CaptureBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CaptureBuilder() {
        super(Capture.DEFAULT_INSTANCE);
    }
}
