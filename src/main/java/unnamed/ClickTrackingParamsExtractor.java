/*
 * Subscriber that maps each incoming CommandHolder to its command, running with the given executor
 * and holder factory and with the base class flag set to false.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ClickTrackingParamsExtractor extends ElementsSubscriber {
    public ClickTrackingParamsExtractor(Executor executor, ProtoExtensionHolderFactory protoExtensionHolderFactory) {
        super(executor, false, protoExtensionHolderFactory);
    }

    @Override
    protected final Command2 convertToResult(Object obj) {
        CommandHolder commandHolder = (CommandHolder) obj;
        Command2 command;
        // When bit 512 of bits is set, the command is returned, and a null command field falls
        // back to the default instance. When the bit is clear, the result is null.
        if ((commandHolder.bits & 512) != 0) {
            command = commandHolder.command;
            if (command == null) {
                command = Command2.defaultInstance;
            }
        } else {
            command = null;
        }
        return command;
    }
}
