/*
 * Handles the stop-display-sync command. handle and parseAndHandle both end in stopDisplaySync.
 * That method rejects a null command, or one without its presence bit, as an error stream.
 * Otherwise it wraps a StopDisplaySyncTask in a completable that is subscribed on the scheduler
 * from MainThreadSchedulerHolder. parseAndHandle first decodes the command from the native
 * message, using a registry that holds this handler's extension.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class StopDisplaySyncHandler implements CommandHandler5 {
    /**
     * Read by StopDisplaySyncTask when the returned stream runs it.
     */
    public final SpeechController controller;

    public StopDisplaySyncHandler(SpeechController controller) {
        this.controller = controller;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return StopDisplaySyncCommand.commandExtension;
    }

    @Override
    public final CommandOptions getDefaultArgs() {
        return null;
    }

    @Override
    public final bvjr handle(Object args, CommandContext3 context) {
        // The cast is unchecked, so an argument that is not a StopDisplaySyncCommand throws
        // ClassCastException instead of producing an error stream.
        return stopDisplaySync((StopDisplaySyncCommand) args);
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage command, CommandContext3 context) {
        try {
            // Re-encode the native message and read this command's extension from it.
            UpbMessage message = command.message;
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            // Registering the extension lets it decode as a typed StopDisplaySyncCommand.
            registry.add(getDescriptor());
            CommandOuterClass$Command parsedCommand = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, registry);
            // An extension for a different message type throws here and escapes the catch below.
            // An absent extension yields its default value, which stopDisplaySync checks.
            Object parseArgs = parsedCommand.getExtension(StopDisplaySyncCommand.commandExtension);
            return stopDisplaySync((StopDisplaySyncCommand) parseArgs);
        } catch (InvalidProtocolBufferException ipbe) {
            ErrorObservable error = new ErrorObservable(ipbe);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
            return error;
        }
    }

    public final bvjr stopDisplaySync(StopDisplaySyncCommand args) {
        // Bit 1 is the presence check. A null command and a command lacking this bit get the same
        // CacheIntegrityException error stream.
        if (args == null || (args.bitField0_ & 1) == 0) {
            CacheIntegrityException cacheIntegrityException =
                    new CacheIntegrityException("Invalid StopDisplaySyncCommand.");
            ErrorObservable error = new ErrorObservable(cacheIntegrityException);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
            return error;
        } else {
            StopDisplaySyncTask task = new StopDisplaySyncTask(this, args);
            FromActionObservable fromAction = new FromActionObservable(task);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
            Scheduler2 scheduler = MainThreadSchedulerHolder.a;
            // A missing scheduler throws synchronously instead of producing an error stream.
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            Scheduler3 schedulerHook = MainThreadSchedulerHooks.b;
            // The task is only wrapped here, not run. The controller is called through the
            // returned stream.
            CommandStreamSubscribe subscribed = new CommandStreamSubscribe(fromAction, scheduler);
            Scheduler3 assemblyHook2 = ErrorReporter6.completableAssemblyHook;
            return subscribed;
        }
    }
}
