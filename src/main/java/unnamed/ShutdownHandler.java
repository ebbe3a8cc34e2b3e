/*
 * Handles the shutdown command. Both entry points fetch the controller through a lazy provider,
 * start its shutdown stream, and combine it with a deferred ShutdownCallable that unmutes the
 * speaker. handle takes arguments that are already decoded. parseAndHandle first decodes the
 * command from the native message and turns a protobuf decoding failure into an error stream
 * instead of throwing. The factory supplies the lazy provider.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import dagger.Lazy;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class ShutdownHandler implements CommandHandler5 {
    /**
     * Lazy, so the controller is obtained only when a command is handled. ShutdownCallable reads
     * the same provider.
     */
    final Lazy controllerProvider;


    public ShutdownHandler(Lazy controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return ShutdownCommand.commandExtension;
    }

    @Override
    public final Object getDefaultArgs() {
        return null;
    }

    @Override
    public final bvjr handle(Object args, CommandContext3 context) {
        ShutdownCommand command = (ShutdownCommand) args;
        // shutdown() is invoked on the controller right away, while the result is being built. The
        // unmute in ShutdownCallable does not run here, because this method only wraps the
        // callable and never calls it.
        bvjr shutdown = ((AaeController) controllerProvider.get()).shutdown();
        ShutdownCallable callable = new ShutdownCallable(this);
        DeferredObservable deferred = new DeferredObservable(callable);
        Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        // The arguments are ordered with the shutdown stream first and the deferred unmute second.
        CommandStreamConcat concat = new CommandStreamConcat(shutdown, deferred);
        Scheduler3 assemblyHook2 = ErrorReporter6.completableAssemblyHook;
        return concat;
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage command, CommandContext3 context) {
        bvjr result;
        try {
            // Re-encode the native message and read this command's extension from it.
            UpbMessage message = command.message;
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            CommandOuterClass$Command parsedCommand = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, registry);
            ShutdownCommand shutdownCommand = (ShutdownCommand) parsedCommand.getExtension(ShutdownCommand.commandExtension);
            bvjr shutdown = ((AaeController) this.controllerProvider.get()).shutdown();
            ShutdownCallable callable = new ShutdownCallable(this);
            DeferredObservable deferred = new DeferredObservable(callable);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
            CommandStreamConcat concat = new CommandStreamConcat(shutdown, deferred);
            Scheduler3 assemblyHook2 = ErrorReporter6.completableAssemblyHook;
            result = concat;
        } catch (InvalidProtocolBufferException ipbe) {
            result = new ErrorObservable(ipbe);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        }
        return result;
    }
}
