/*
 * Resolves a ProgressUpdate command, parsing it from a native message in parseAndHandle or taking
 * it directly in handle, and in both cases passing it to resolve. resolve acts only if presence
 * bit 1 is set. In that case it converts the optional durationSeconds to whole milliseconds and
 * returns an observable wrapping an ActionSheetRunnable bound to the held scheduler. Otherwise it
 * returns an empty observable without logging anything.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import j$.time.Duration;

import java.math.RoundingMode;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class DurationCommandResolver implements CommandHandler4 {
    /**
     * Public because ActionSheetRunnable calls onRender on it.
     */
    public final ElementsEventHandler context;

    public DurationCommandResolver(ElementsEventHandler elementsEventHandler) {
        this.context = elementsEventHandler;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return ProgressUpdate.commandExtension;
    }

    @Override
    public final CommandResponse getDefaultArgs() {
        // Same default response as the other resolvers: code 0 with its presence bit set.
        CommandResponseBuilder createBuilder = (CommandResponseBuilder) CommandResponse.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        CommandResponse commandResponse = (CommandResponse) createBuilder.instance;
        commandResponse.code = 0;
        commandResponse.bitField0 |= 1;
        return (CommandResponse) createBuilder.build();
    }

    @Override
    public final bvjr handle(Object obj, CommandContext2 commandContext2) {
        return resolve((ProgressUpdate) obj, commandContext2);
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage submessage2, CommandContext2 commandContext2) {
        try {
            // Decode the command and read this handler's extension from it.
            UpbMessage upbMessage = submessage2.message;
            byte[] jniEncode = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            // Registers the same extension that getDescriptor returns, without going through the
            // method.
            registry.add(ProgressUpdate.commandExtension);
            CommandOuterClass$Command parseFrom = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(jniEncode, registry);
            ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(ProgressUpdate.commandExtension);
            // The mismatch exception is not caught here and propagates to the caller.
            if (checkIsLite.containingTypeDefaultInstance != parseFrom.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionDescriptor extensionDescriptor = checkIsLite.descriptor;
            FieldSet fieldSet = parseFrom.p.fieldSet;
            if (!fieldSet.sorted && !fieldSet.immutable) {
                fieldSet.sort();
            }
            int index = fieldSet.indexOf(extensionDescriptor);
            Object obj;
            if (index >= 0) {
                obj = ((FieldEntry) fieldSet.entries[index]).value;
            } else {
                obj = null;
            }
            if (obj instanceof LazyField) {
                obj = ((LazyField) obj).value;
            }
            // An absent extension yields the default ProgressUpdate, whose presenceBits are 0, so
            // resolve returns an empty observable.
            Object command = obj == null ? checkIsLite.defaultValue : checkIsLite.fromFieldSetType(obj);
            return resolve((ProgressUpdate) command, commandContext2);
        } catch (InvalidProtocolBufferException e) {
            ErrorObservable errorObservable = new ErrorObservable(e);
            Scheduler3 scheduler3 = ErrorReporter6.assemblyHook;
            return errorObservable;
        }
    }

    public final bvjr resolve(ProgressUpdate progressUpdate, CommandContext2 commandContext2) {
        bvjr requestObservable;
        // Bit 1 gates the whole command; bit 8 marks durationSeconds as present, and without it
        // the request code stays 0.
        if ((progressUpdate.presenceBits & 1) != 0) {
            int i = 0;
            if ((progressUpdate.presenceBits & 8) != 0) {
                // Seconds to a Duration, clamped at the extreme values.
                double d = progressUpdate.durationSeconds;
                Duration duration = DurationConstants.MIN;
                // Values at or beyond plus or minus 2^63 seconds clamp to the MAX or MIN constant;
                // the MIN default set above is overwritten in every branch.
                if (d >= 9.223372036854776E18d) {
                    duration = DurationConstants.MAX;
                } else if (d <= -9.223372036854776E18d) {
                    duration = DurationConstants.MIN;
                } else {
                    // Floor splits the value into whole seconds and nanoseconds. Example: 1.25
                    // gives 1 s plus 250000000 ns, which is 1250 ms; -1.5 gives -2 s plus
                    // 500000000 ns, which is -1500 ms.
                    long b = FloatUtil.roundToLong(d, RoundingMode.FLOOR);
                    duration = Duration.ofSeconds(b, FloatUtil.roundToLong((d - b) * 1.0E9d, RoundingMode.FLOOR));
                }
                // The cast keeps only the low 32 bits of the millisecond count.
                i = (int) duration.toMillis();
            }
            // The runnable captures this resolver, the update, the milliseconds and the context,
            // and runs only when the observable is subscribed.
            CommandObservableSource commandObservableSource = new CommandObservableSource(new ActionSheetRunnable(this, progressUpdate, i, commandContext2));
            Scheduler3 scheduler3 = ErrorReporter6.assemblyHook;
            Scheduler2 scheduler2 = MainThreadSchedulerHolder.a;
            if (scheduler2 != null) {
                Scheduler3 scheduler32 = MainThreadSchedulerHooks.b;
                requestObservable = new CommandStreamSubscribe(commandObservableSource, scheduler2);
            } else {
                throw new NullPointerException("scheduler == null");
            }
        } else {
            // Without bit 1 nothing is scheduled and nothing is logged.
            requestObservable = EmptyObservable.INSTANCE;
        }
        Scheduler3 scheduler33 = ErrorReporter6.assemblyHook;
        return requestObservable;
    }
}
