/*
 * Handles the start-display-sync command. handle and parseAndHandle both pass into
 * startDisplaySync. That method rejects a null command, or one without its presence bit, as an
 * error stream. Otherwise it wraps a StartDisplaySyncTask in a completable that is subscribed on
 * the scheduler from MainThreadSchedulerHolder. parseAndHandle first decodes the command from the
 * native message, using a registry that holds this handler's extension.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class StartDisplaySyncHandler implements CommandHandler4 {

    public final SpeechController controller;

    public StartDisplaySyncHandler(SpeechController controller) {
        this.controller = controller;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return StartDisplaySyncCommand.commandExtension;
    }

    @Override
    public final CommandOptions getDefaultArgs() {
        // Builds options with mode 0 and its presence bit set, so the mode counts as explicitly
        // set rather than absent.
        CommandOptionsBuilder builder = (CommandOptionsBuilder) CommandOptions.DEFAULT_INSTANCE.newBuilderForType();
        builder.copyOnWrite();
        CommandOptions options = (CommandOptions) builder.instance;
        options.mode = 0;
        options.bitField0_ |= 1;
        return (CommandOptions) builder.build();
    }

    public final bvjr startDisplaySync(StartDisplaySyncCommand command, CommandContext2 context) {
        // Bit 1 is the presence check. A command that decodes but lacks this bit gets the same
        // error as a null command.
        if (command != null && (command.bitField0_ & 1) != 0) {
            StartDisplaySyncTask task = new StartDisplaySyncTask(this, command, context);
            FromActionObservable fromAction = new FromActionObservable(task);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
            Scheduler2 scheduler = MainThreadSchedulerHolder.a;
            // A missing scheduler throws here synchronously instead of producing an error stream.
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            Scheduler3 schedulerHook = MainThreadSchedulerHooks.b;
            // The task is only wrapped here, not run. Its action executes through the returned
            // stream.
            CommandStreamSubscribe subscribed = new CommandStreamSubscribe(fromAction, scheduler);
            Scheduler3 assemblyHook2 = ErrorReporter6.completableAssemblyHook;
            return subscribed;
        }
        CacheIntegrityException cacheIntegrityException = new CacheIntegrityException("Invalid StartDisplaySyncCommand.");
        ErrorObservable error = new ErrorObservable(cacheIntegrityException);
        Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        return error;
    }

    @Override
    public final bvjr handle(Object args, CommandContext2 context) {
        // The cast is unchecked, so args of another type throw ClassCastException here instead of
        // becoming an error stream.
        return startDisplaySync((StartDisplaySyncCommand) args, context);
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage command, CommandContext2 context) {
        try {
            // Re-encode the native message and read this command's extension from it.
            UpbMessage message = command.message;
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            // Registering the extension lets the parser decode it into a typed
            // StartDisplaySyncCommand.
            registry.add(getDescriptor());
            CommandOuterClass$Command parsedCommand = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, registry);
            // A mismatched extension throws IllegalArgumentException, which the catch below does
            // not handle. The result is still validated by startDisplaySync, so an absent extension
            // is rejected there if its presence bit is clear.
            Object parseArgs = parsedCommand.getExtension(StartDisplaySyncCommand.commandExtension);
            return startDisplaySync((StartDisplaySyncCommand) parseArgs, context);
        } catch (InvalidProtocolBufferException ipbe) {
            ErrorObservable error = new ErrorObservable(ipbe);
            Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
            return error;
        }
    }
}
