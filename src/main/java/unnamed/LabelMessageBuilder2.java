/*
 * Builder for LabelMessage2, seeded with its default instance; LabelMessage2 returns this class as
 * its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LabelMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public LabelMessageBuilder2() {
        super(LabelMessage2.DEFAULT_INSTANCE);
    }
}
