/*
 * Handles copy-text commands by turning them into requests that put text on the clipboard. A
 * command arrives either as an already decoded object or as a native submessage, which is encoded
 * to bytes, parsed as a Command proto and searched for the CopyTextCommand extension. Both paths
 * end in copyText. It returns a completed request when there is nothing to copy, and otherwise a
 * request that runs CopyToClipboardRunnable bound to the main-thread scheduler. A parse failure is
 * returned as a FailedRequest instead of being thrown.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CopyToClipboardAction implements CommandHandler {
    private final Context context;

    public CopyToClipboardAction(Context context) {
        this.context = context;
    }

    @Override
    public final CommandExtension getDescriptor() {
        return CopyTextCommand.extension;
    }

    @Override
    public final CommandHandlerConfig describe() {
        // copyOnWrite comes before the write to instance so that the builder edits its own
        // message. threadMode is set to 0 and presence bit 1 is raised so the field counts as set.
        CommandHandlerConfigBuilder createBuilder = (CommandHandlerConfigBuilder) CommandHandlerConfig.defaultInstance.createBuilder();
        createBuilder.copyOnWrite();
        CommandHandlerConfig config = (CommandHandlerConfig) createBuilder.instance;
        config.threadMode = 0;
        config.presenceBits |= 1;
        return (CommandHandlerConfig) createBuilder.build();
    }

    @Override
    public final bvjr createActionFromObject(Object obj, CommandContext commandContext) {
        // The object must be a CopyTextCommand, or the cast throws ClassCastException.
        return copyText((CopyTextCommand) obj);
    }

    @Override
    public final bvjr createActionFromSubmessage(UpbCommandMessage submessage, CommandContext commandContext) {
        InvalidProtocolBufferException parseException;
        parse: {
            Object extensionValue;
            try {
                UpbMessage message = submessage.message;
                // Encodes the native message to bytes, which the Java lite runtime can then parse.
                byte[] bytes = message.jniEncode(message.a, message.b.b);
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                CommandOuterClass$Command parsedCommand = (CommandOuterClass$Command) GeneratedLiteMessage.parseFrom(CommandOuterClass$Command.defaultInstance,
                        bytes, generatedRegistry);
                LiteExtension extension = GeneratedLiteMessage.checkIsLite(CopyTextCommand.extension);
                // A mismatch means the extension belongs to another message type, and this throws
                // IllegalArgumentException.
                if (extension.containingDefaultInstance != parsedCommand.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Look up the extension's stored value among the command's extension fields.
                ExtensionFieldSet extensions = parsedCommand.p;
                ExtensionFieldDescriptor descriptor = extension.descriptor;
                SortedFieldMap fields = extensions.fields;
                // The map is sorted first unless it is already sorted or immutable, so that
                // indexOf runs on ordered entries.
                if (!fields.sorted && !fields.immutable) {
                    fields.sort();
                }
                int index = fields.indexOf(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                // A LazyField holds its value in undecoded form. Its value is read out, and if
                // that throws InvalidProtocolBufferException the field's fallback is used instead.
                if (value instanceof LazyField) {
                    LazyField lazyValue = (LazyField) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.value;
                    } catch (InvalidProtocolBufferException ignored) {
                        byte flag = lazyValue.source.flag;
                        value = lazyValue.fallback;
                    }
                }
                // Null, meaning absent, yields the extension's default value; anything else is
                // converted from its stored form.
                extensionValue = value == null ? extension.defaultValue : extension.fromStoredValue(value);
            } catch (Throwable e) {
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
                // The decoded value must be a CopyTextCommand, because a ClassCastException here
                // is not caught.
                return copyText((CopyTextCommand) extensionValue);
            } catch (InvalidProtocolBufferException caught) {
                parseException = caught;
            }
        }
        // The parse failure becomes the error of the returned request, so callers see it on the
        // request and not as a thrown exception.
        FailedRequest failedRequest = new FailedRequest(parseException);
        Scheduler3 hook = ErrorReporter6.onRequestAssembly;
        return failedRequest;
    }

    /**
     * Returns CompletedRequest.INSTANCE in three cases: presence bit 1 is clear, the text is empty
     * or not selected, or no clipboard service exists. For example, content holding text "abc"
     * with a clipboard available yields a SubscribeOnRequest around the copy.
     */
    public final bvjr copyText(CopyTextCommand command) {
        bvjr request;
        if ((command.presenceBits & 1) != 0) {
            CopyTextContent content = command.content;
            if (content == null) {
                content = CopyTextContent.defaultInstance;
            }
            // The text is only used when textCase is 1; any other case counts as "" and skips the
            // copy.
            if ((content.textCase == 1 ? (String) content.text : "").length() > 0) {
                // getSystemService can return null, for example when no clipboard service exists,
                // and that case falls through to a completed request.
                ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService("clipboard");
                if (clipboardManager != null) {
                    CopyToClipboardRunnable runnable = new CopyToClipboardRunnable(command, clipboardManager);
                    RunnableRequest runnableRequest = new RunnableRequest(runnable);
                    Scheduler3 hook = ErrorReporter6.onRequestAssembly;
                    RequestScheduler scheduler = MainSchedulers.mainThread;
                    // An unset main-thread scheduler fails here with a NullPointerException
                    // instead of producing a request.
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler == null");
                    }
                    AssemblyHook schedulerHook = SchedulerHooks.mainThreadHook;
                    // The clipboard write is not done here; it is wrapped in a request bound to
                    // the main-thread scheduler.
                    request = new SubscribeOnRequest(runnableRequest, scheduler);
                    Scheduler3 scheduledHook = ErrorReporter6.onRequestAssembly;
                    return request;
                }
            }
        }
        request = CompletedRequest.INSTANCE;
        Scheduler3 hook = ErrorReporter6.onRequestAssembly;
        return request;
    }
}
