package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandBuilder extends bdhm implements MessageLiteOrBuilder {
    /**
     * Builder starting from Command.defaultInstance; Command's dynamicMethod returns one for case
     * 4.
     */
    public CommandBuilder() {
        super(Command.defaultInstance);
    }
}
