/*
 * Function that returns a rebuilt copy of a Message with enabled set to false.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.base.Function;

public final class ClearEnabledTransform implements Function {
    @Override
    public final Object apply(Object obj) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) ((Message) obj).toBuilder();
        builder.copyOnWrite();
        Message message = (Message) builder.instance;
        // -5 is ~4, so only bit 2 of bitField0 is cleared, e.g. 0b1111 becomes 0b1011.
        message.bitField0 &= -5;
        message.enabled = false;
        return (Message) builder.build();
    }
}
