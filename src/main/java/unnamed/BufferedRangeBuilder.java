/*
 * Builds BufferedRange messages from a no-argument constructor, so every new builder starts from
 * the message's shared default instance and no other state.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;

/**
 * Builder for BufferedRangeOuterClass.BufferedRange, seeded from its shared default instance.
 */
public final class BufferedRangeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public BufferedRangeBuilder() {
        super(BufferedRangeOuterClass$BufferedRange.defaultInstance);
    }
}
