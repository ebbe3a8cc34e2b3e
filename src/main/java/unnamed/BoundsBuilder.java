/*
 * Builder for Bounds messages, started from Bounds' shared default instance; Bounds returns one
 * when asked.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BoundsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BoundsBuilder() {
        super(Bounds.DEFAULT_INSTANCE);
    }
}
