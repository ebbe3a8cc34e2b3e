/*
 * Builder seeded with ValuedFlagMessage's default instance, so it starts with every field unset.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public FlagMessageBuilder2() {
        super(ValuedFlagMessage.DEFAULT_INSTANCE);
    }
}
