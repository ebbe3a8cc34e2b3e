/*
 * Handles the start-loop command. handle and parseAndHandle both wrap a StartLoopTask, carrying
 * the command and context, in a completable, and the task starts the loop's ticker when run.
 * Unlike the display-sync handlers, no validation or scheduler is applied, so an unknown loop
 * surfaces only when the task runs. parseAndHandle decodes the command from the native message
 * first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class StartLoopHandler implements CommandHandler4 {
    /**
     * Shared with StartLoopTask, which reads the loops, the lock object and the scheduler from it.
     */
    public final LoopManager loopManager;

    public StartLoopHandler(LoopManager loopManager) {
        this.loopManager = loopManager;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return StartLoopCommand.commandExtension;
    }

    @Override
    public final CommandOptions getDefaultArgs() {
        CommandOptionsBuilder builder = (CommandOptionsBuilder) CommandOptions.DEFAULT_INSTANCE.newBuilderForType();
        builder.copyOnWrite();
        CommandOptions options = (CommandOptions) builder.instance;
        // The default options use mode 0 with the presence bit set.
        options.mode = 0;
        options.bitField0_ |= 1;
        return (CommandOptions) builder.build();
    }

    @Override
    public final bvjr handle(Object args, CommandContext2 context) {
        // There is no null or presence check here. A null command fails later inside the task,
        // when its loopId is read.
        StartLoopCommand command = (StartLoopCommand) args;
        StartLoopTask task = new StartLoopTask(this, command, context);
        FromActionObservable fromAction = new FromActionObservable(task);
        Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        return fromAction;
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage command, CommandContext2 context) {
        bvjr result;
        try {
            // Re-encode the native message and read this command's extension from it.
            UpbMessage message = command.message;
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            registry.add(getDescriptor());
            CommandOuterClass$Command parsedCommand = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, registry);
            // An extension registered for another message type throws here and is not caught
            // below. When the extension is absent, its default value is used.
            StartLoopCommand command2 = (StartLoopCommand) parsedCommand.getExtension(StartLoopCommand.commandExtension);
            StartLoopTask task = new StartLoopTask(this, command2, context);
            // Creating the observable does not start the loop. The task runs through the returned
            // stream.
            result = new FromActionObservable(task);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        } catch (InvalidProtocolBufferException ipbe) {
            result = new ErrorObservable(ipbe);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        }
        return result;
    }
}
