/*
 * Handles the stop-loop command. handle and parseAndHandle both wrap a StopLoopTask, carrying the
 * command, in a completable, and the task asks the loop manager to stop that loop when run. No
 * validation or scheduler is applied here. parseAndHandle decodes the command from the native
 * message, using a registry that holds this handler's extension.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class StopLoopHandler implements CommandHandler5 {
    public final LoopManager loopManager;

    public StopLoopHandler(LoopManager loopManager) {
        this.loopManager = loopManager;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return StopLoopCommand.commandExtension;
    }

    @Override
    public final CommandOptions getDefaultArgs() {
        return null;
    }

    @Override
    public final bvjr handle(Object args, CommandContext3 context) {
        // A null command is not checked here. It fails inside the task when loopId is read.
        StopLoopCommand command = (StopLoopCommand) args;
        StopLoopTask task = new StopLoopTask(this, command);
        FromActionObservable fromAction = new FromActionObservable(task);
        Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        return fromAction;
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage command, CommandContext3 context) {
        bvjr result;
        try {
            // Re-encode the native message and read this command's extension from it.
            UpbMessage message = command.message;
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            registry.add(getDescriptor());
            CommandOuterClass$Command parsedCommand = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, registry);
            // An absent extension yields its default instance rather than null.
            StopLoopCommand command2 = (StopLoopCommand) parsedCommand.getExtension(StopLoopCommand.commandExtension);
            StopLoopTask task = new StopLoopTask(this, command2);
            // Building the observable does not stop the loop yet. The task runs through the
            // returned stream.
            result = new FromActionObservable(task);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        } catch (InvalidProtocolBufferException ipbe) {
            result = new ErrorObservable(ipbe);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        }
        return result;
    }
}
