/*
 * Lite protobuf builder for SequenceCommand, started from its DEFAULT_INSTANCE;
 * SequenceCommand.dynamicMethod returns a new one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SequenceBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SequenceBuilder() {
        super(SequenceCommand.DEFAULT_INSTANCE);
    }
}
