/*
 * Handles hide-keyboard commands, received either as decoded objects or as native submessages. The
 * submessage path encodes the message to bytes and parses a Command proto to read its
 * HideKeyboardCommand extension. Neither path reads the command's fields. Each wraps a
 * HideKeyboardRunnable, which gets the activity through this action, in a RunnableRequest bound to
 * the main-thread scheduler. A parse failure is returned as a FailedRequest. describe reports
 * thread mode 0.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.app.Activity;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class HideKeyboardAction implements CommandHandler {
    public final Activity activity;

    public HideKeyboardAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final CommandExtension getDescriptor() {
        return HideKeyboardCommand.extension;
    }

    @Override
    public final CommandHandlerConfig describe() {
        // copyOnWrite comes before the instance is edited. threadMode 0 is stored with presence
        // bit 1, so the field reads as set.
        CommandHandlerConfigBuilder createBuilder = (CommandHandlerConfigBuilder) CommandHandlerConfig.defaultInstance.newBuilderForType();
        createBuilder.copyOnWrite();
        CommandHandlerConfig config = (CommandHandlerConfig) createBuilder.instance;
        config.threadMode = 0;
        config.presenceBits |= 1;
        return (CommandHandlerConfig) createBuilder.build();
    }

    @Override
    public final bvjr createActionFromObject(Object obj, CommandContext context) {
        // A non-HideKeyboardCommand object throws ClassCastException here, even though the
        // runnable needs only this action.
        HideKeyboardCommand command = (HideKeyboardCommand) obj;
        HideKeyboardRunnable runnable = new HideKeyboardRunnable(this);
        RunnableRequest runnableRequest = new RunnableRequest(runnable);
        Scheduler3 hook = ErrorReporter6.onRequestAssembly;
        RequestScheduler scheduler = MainSchedulers.mainThread;
        // Request creation fails with a NullPointerException when no main-thread scheduler has
        // been set.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        AssemblyHook schedulerHook = SchedulerHooks.mainThreadHook;
        SubscribeOnRequest scheduledRequest = new SubscribeOnRequest(runnableRequest, scheduler);
        Scheduler3 scheduledHook = ErrorReporter6.onRequestAssembly;
        return scheduledRequest;
    }

    @Override
    public final bvjr createActionFromSubmessage(UpbCommandMessage submessage, CommandContext context) {
        bvjr request;
        InvalidProtocolBufferException parseException;
        parse: {
            Object extensionValue;
            try {
                UpbMessage message = submessage.message;
                // Encodes the native submessage and parses it with the Command parser and an empty
                // extension registry.
                byte[] bytes = message.jniEncode(message.a, message.b.b);
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                CommandOuterClass$Command parsedCommand = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, generatedRegistry);
                extensionValue = parsedCommand.getExtension(HideKeyboardCommand.extension);
            } catch (Throwable e) {
                // Only InvalidProtocolBufferException becomes a failed request; other failures propagate to
                // the caller.
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    throw e;
                } catch (InvalidProtocolBufferException caught) {
                    parseException = caught;
                    break parse;
                }
            }
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Only the protobuf exception is caught here, so a wrong value type propagates as
                // ClassCastException.
                HideKeyboardCommand hideCommand = (HideKeyboardCommand) extensionValue;
                HideKeyboardRunnable runnable = new HideKeyboardRunnable(this);
                RunnableRequest runnableRequest = new RunnableRequest(runnable);
                Scheduler3 hook = ErrorReporter6.onRequestAssembly;
                RequestScheduler scheduler = MainSchedulers.mainThread;
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                AssemblyHook schedulerHook = SchedulerHooks.mainThreadHook;
                request = new SubscribeOnRequest(runnableRequest, scheduler);
                Scheduler3 scheduledHook = ErrorReporter6.onRequestAssembly;
                return request;
            } catch (InvalidProtocolBufferException caught) {
                parseException = caught;
            }
        }
        // The stored parse exception becomes the error of the returned request.
        request = new FailedRequest(parseException);
        Scheduler3 hook = ErrorReporter6.onRequestAssembly;
        return request;
    }
}
