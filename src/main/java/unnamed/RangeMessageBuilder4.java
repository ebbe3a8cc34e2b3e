/*
 * Builder for RangeMessage4, seeded with its default instance; RangeMessage4 returns this class as
 * its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RangeMessageBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RangeMessageBuilder4() {
        super(RangeMessage4.DEFAULT_INSTANCE);
    }
}
