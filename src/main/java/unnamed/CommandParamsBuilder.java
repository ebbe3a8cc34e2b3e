package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandParamsBuilder extends bdhm implements MessageLiteOrBuilder {
    /**
     * Builder starting from CommandParams.defaultInstance; CommandParams's dynamicMethod returns
     * one for case 4.
     */
    public CommandParamsBuilder() {
        super(CommandParams.defaultInstance);
    }
}
