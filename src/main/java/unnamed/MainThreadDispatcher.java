/*
 * Handles the content-extension command by clearing an ElementsEventSink on the main thread. Both
 * entry points end in runOnMainThread: handle ignores its argument, and parseAndHandle first
 * re-encodes the native message, parses it as a Command and reads the extension. Only protobuf
 * parse errors are turned into an error result. The extension's contents are not read, so any
 * command that reaches this handler clears the sink.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import android.os.Looper;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;

public final class MainThreadDispatcher implements CommandHandler5 {
    private final ElementsEventSink uiAction;

    public MainThreadDispatcher(ElementsEventSink uiAction) {
        this.uiAction = uiAction;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        // This extension routes commands to this handler.
        return ContentExtension.extension;
    }

    @Override
    public final ResponseMessage getDefaultArgs() {
        // The default arguments are a ResponseMessage with status 0 and bit 1 of bitField0 set.
        // copyOnWrite keeps the shared default instance unchanged.
        ResponseMessageBuilder defaultInstance = (ResponseMessageBuilder) ResponseMessage.DEFAULT_INSTANCE.newBuilderForType();
        defaultInstance.copyOnWrite();
        ResponseMessage responseMessage = (ResponseMessage) defaultInstance.instance;
        responseMessage.status = 0;
        responseMessage.bitField0 |= 1;
        return (ResponseMessage) defaultInstance.build();
    }

    @Override
    public final bvjr handle(Object obj, CommandContext3 commandContext) {
        ContentExtension contentExtension = (ContentExtension) obj;
        return runOnMainThread();
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage submessage2, CommandContext3 commandContext) {
        InvalidProtocolBufferException parseError;
        parse: {
            Object extensionValue;
            try {
                UpbMessage upbMessage = submessage2.message;
                byte[] bytes = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                CommandOuterClass$Command parseFrom = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, generatedRegistry);
                // An extension declared for a different containing message is rejected. An absent
                // extension yields the descriptor's default value, never null.
                extensionValue = parseFrom.getExtension(ContentExtension.extension);
            } catch (Throwable e) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    throw e;
                } catch (InvalidProtocolBufferException e2) {
                    parseError = e2;
                    break parse;
                }
            }
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ContentExtension contentExtension = (ContentExtension) extensionValue;
                return runOnMainThread();
            } catch (InvalidProtocolBufferException e) {
                parseError = e;
            }
        }
        ErrorObservable errorObservable = new ErrorObservable(parseError);
        Scheduler3 scheduler3 = ErrorReporter6.completableHook;
        return errorObservable;
    }

    public final bvjr runOnMainThread() {
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        ElementsEventSink elementsEventSink = this.uiAction;
        bvjr result;
        // On the main looper the sink is cleared immediately, and the already-completed empty
        // result is returned, so subscribing to it does nothing further.
        if (looper == mainLooper) {
            elementsEventSink.clear();
            result = EmptyObservable.INSTANCE;
            Scheduler3 scheduler3 = ErrorReporter6.completableHook;
        } else {
            // Off the main thread, the clear is wrapped in an action that runs only when
            // subscribed, and its subscription is moved to the main-thread scheduler. A null
            // scheduler throws NullPointerException while the result is being built.
            Action5 action = elementsEventSink::clear;
            ActionObservable actionObservable = new ActionObservable(action);
            Scheduler3 scheduler3 = ErrorReporter6.completableHook;
            Scheduler2 mainThread = MainThreadSchedulerHolder.a;
            if (mainThread == null) {
                throw new NullPointerException("scheduler == null");
            }
            Scheduler3 mainThreadHook = MainThreadSchedulerHooks.b;
            SubscribeOnCompletable scheduledObservable = new SubscribeOnCompletable(actionObservable, mainThread);
            Scheduler3 scheduledHook = ErrorReporter6.completableHook;
            result = scheduledObservable;
        }
        return result;
    }
}
