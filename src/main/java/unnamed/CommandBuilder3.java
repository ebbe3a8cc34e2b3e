/*
 * Lite protobuf builder for Command3, started from Command3.DEFAULT_INSTANCE;
 * Command3.dynamicMethod returns one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandBuilder3
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public CommandBuilder3() {
        super(Command3.DEFAULT_INSTANCE);
    }
}
