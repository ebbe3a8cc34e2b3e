/*
 * Resolves an action-sheet command, which arrives either already parsed through handle or as a
 * native message through parseAndHandle; both paths end in resolve. resolve accepts the command
 * only if it has list items or has mode bit 4 or 8 set. An accepted command is wrapped, as an
 * ActionSheetTask, in an observable tied to the scheduler held in MainThreadSchedulerHolder. Any
 * other command is logged as a missing-field error and yields an empty observable.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ActionSheetCommandResolver implements CommandHandler4 {
    /**
     * Public, and resolve passes this resolver itself into each ActionSheetTask, so code outside
     * this class can reach the event handler through it.
     */
    public final ElementsEventHandler context;
    private final ErrorLogger7 logger;

    public ActionSheetCommandResolver(ElementsEventHandler elementsEventHandler, ErrorLogger7 errorLogger7) {
        this.context = elementsEventHandler;
        this.logger = errorLogger7;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return ActionSheetCommand.commandExtension;
    }

    @Override
    public final CommandResponse getDefaultArgs() {
        // Builds a response with code 0 and presence bit 1 set, so the zero is recorded as set
        // rather than left as the default. copyOnWrite gives the builder its own mutable instance
        // before its fields are written directly.
        CommandResponseBuilder createBuilder = (CommandResponseBuilder) CommandResponse.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        CommandResponse commandResponse = (CommandResponse) createBuilder.instance;
        commandResponse.code = 0;
        commandResponse.bitField0 |= 1;
        return (CommandResponse) createBuilder.build();
    }

    @Override
    public final bvjr handle(Object obj, CommandContext2 commandContext2) {
        return resolve((ActionSheetCommand) obj, commandContext2);
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage submessage2, CommandContext2 commandContext2) {
        // Re-encodes the native message and parses it as a Command with this handler's extension
        // registered. A parse failure comes back as an error observable, not a thrown exception.
        try {
            // Decode the command and read this handler's extension from it.
            UpbMessage upbMessage = submessage2.message;
            // Serializes the native message to wire bytes so the Java lite runtime can parse them.
            byte[] jniEncode = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            // Without this registration the parser would keep the action-sheet payload as unknown
            // fields, and the lookup below would find nothing.
            registry.add(getDescriptor());
            CommandOuterClass$Command parseFrom = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(jniEncode, registry);
            // A type mismatch throws IllegalArgumentException, which the catch below does not
            // handle, so it reaches the caller.
            ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(ActionSheetCommand.commandExtension);
            if (checkIsLite.containingTypeDefaultInstance != parseFrom.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionDescriptor extensionDescriptor = checkIsLite.descriptor;
            FieldSet fieldSet = parseFrom.p.fieldSet;
            // Mutable, unsorted entries are sorted before the lookup; an immutable set is left
            // untouched.
            if (!fieldSet.sorted && !fieldSet.immutable) {
                fieldSet.sort();
            }
            // A negative index means the command does not carry this extension.
            int index = fieldSet.indexOf(extensionDescriptor);
            Object obj;
            if (index >= 0) {
                obj = ((FieldEntry) fieldSet.entries[index]).value;
            } else {
                obj = null;
            }
            // A lazily held entry is unwrapped to its stored value before conversion.
            if (obj instanceof LazyField) {
                obj = ((LazyField) obj).value;
            }
            // An absent extension yields the default ActionSheetCommand, with no items and mode 0,
            // which resolve then rejects and logs.
            Object command = obj == null ? checkIsLite.defaultValue : checkIsLite.fromFieldSetType(obj);
            return resolve((ActionSheetCommand) command, commandContext2);
        } catch (InvalidProtocolBufferException e) {
            ErrorObservable errorObservable = new ErrorObservable(e);
            Scheduler3 scheduler3 = ErrorReporter6.assemblyHook;
            return errorObservable;
        }
    }

    public final bvjr resolve(ActionSheetCommand actionSheetCommand, CommandContext2 commandContext2) {
        // Example: no items and mode 4 passes; no items and mode 2 fails, because neither bit 4
        // nor bit 8 is set, and falls through to the logging path.
        if (actionSheetCommand.items.size() != 0 || (actionSheetCommand.mode & 4) != 0 || (actionSheetCommand.mode & 8) != 0) {
            // The task is only wrapped here; resolve itself does not run it.
            CommandObservableSource commandObservableSource = new CommandObservableSource(new ActionSheetTask(this, actionSheetCommand, commandContext2));
            Scheduler3 scheduler3 = ErrorReporter6.assemblyHook;
            Scheduler2 scheduler2 = MainThreadSchedulerHolder.a;
            if (scheduler2 != null) {
                Scheduler3 scheduler32 = MainThreadSchedulerHooks.b;
                CommandStreamSubscribe commandStreamSubscribe = new CommandStreamSubscribe(commandObservableSource, scheduler2);
                Scheduler3 scheduler33 = ErrorReporter6.assemblyHook;
                return commandStreamSubscribe;
            }
            // A missing scheduler fails at resolve time with an exception, not through the
            // returned observable.
            throw new NullPointerException("scheduler == null");
        }
        ErrorLogger7 errorLogger7 = this.logger;
        // Assumes the context is a ConversionSource; any other implementation throws
        // ClassCastException here.
        ConversionSource conversionSource = (ConversionSource) commandContext2;
        ConversionContext conversionContext = conversionSource.conversionContext;
        LogType logType = LogType.LOG_TYPE_MISSING_FIELD;
        ErrorAttributionBuilder createBuilder = (ErrorAttributionBuilder) ErrorAttribution.DEFAULT_INSTANCE.newBuilderForType();
        // The extension's field number goes into the error attribution, so the log entry names the
        // command type that failed.
        int i = ActionSheetCommand.commandExtension.descriptor.number;
        createBuilder.setCommandExtensionId(i);
        errorLogger7.log(logType, conversionContext, null, (ErrorAttribution) createBuilder.build(), "ShowActionSheetCommand needs to have at least one list option if there is no sheet id.");
        // The caller gets an empty observable, not an error, after the failure has been logged.
        bvjr requestObservable = EmptyObservable.INSTANCE;
        Scheduler3 scheduler34 = ErrorReporter6.assemblyHook;
        return requestObservable;
    }
}
