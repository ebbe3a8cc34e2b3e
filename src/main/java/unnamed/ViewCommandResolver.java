/*
 * Resolves a ViewCommand and returns an observable that renders it on the target view. The view
 * comes from the context's supplier, or else from its weak reference. When presence bit 1 is set
 * and a view is found, the optional x, y and z values are collected and any visibility option is
 * applied at once. The render is then wrapped as a ViewCommandRunnable, bound to the held
 * scheduler. In every other case the result is an empty observable.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import j$.util.OptionalInt;

import java.lang.ref.WeakReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ViewCommandResolver implements CommandHandler4 {
    /**
     * Public because ViewCommandRunnable calls render on it.
     */
    public final OverlayRenderer viewSink;

    public ViewCommandResolver(OverlayRenderer overlayRenderer4) {
        this.viewSink = overlayRenderer4;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return ViewCommand.commandExtension;
    }

    @Override
    public final CommandResponse getDefaultArgs() {
        CommandResponseBuilder createBuilder = (CommandResponseBuilder) CommandResponse.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder.copyOnWrite();
        CommandResponse commandResponse = (CommandResponse) createBuilder.instance;
        commandResponse.code = 0;
        commandResponse.bitField0 |= 1;
        return (CommandResponse) createBuilder.build();
    }

    @Override
    public final bvjr handle(Object obj, CommandContext2 commandContext2) {
        return resolve((ViewCommand) obj, commandContext2);
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage submessage2, CommandContext2 commandContext2) {
        try {
            // Decode the command and read this handler's extension from it.
            UpbMessage upbMessage = submessage2.message;
            byte[] jniEncode = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            registry.add(getDescriptor());
            CommandOuterClass$Command parseFrom = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(jniEncode, registry);
            // getExtension returns the default ViewCommand when the extension is absent; its
            // presenceBits are 0, so resolve returns an empty observable.
            Object command = parseFrom.getExtension(ViewCommand.commandExtension);
            return resolve((ViewCommand) command, commandContext2);
        } catch (InvalidProtocolBufferException e) {
            ErrorObservable errorObservable = new ErrorObservable(e);
            Scheduler3 scheduler3 = ErrorReporter6.assemblyHook;
            return errorObservable;
        }
    }

    public final bvjr resolve(ViewCommand viewCommand, CommandContext2 commandContext2) {
        OptionalInt empty;
        OptionalInt empty2;
        OptionalInt empty3;
        // Assumes the context is a ConversionSource; any other implementation throws
        // ClassCastException.
        ConversionSource conversionSource = (ConversionSource) commandContext2;
        Supplier supplier = conversionSource.viewSupplier;
        View view;
        // A supplier takes precedence even when it returns null; the weak reference is consulted
        // only when there is no supplier.
        if (supplier != null) {
            view = (View) supplier.get();
        } else {
            WeakReference weakReference = conversionSource.viewReference;
            // A missing or cleared reference leaves view null, which makes the result empty.
            view = weakReference != null ? (View) weakReference.get() : null;
        }
        // Stays empty when bit 1 is unset or no view was found; neither case is logged.
        bvjr requestObservable = EmptyObservable.INSTANCE;
        if ((viewCommand.presenceBits & 1) != 0 && view != null) {
            // Bits 4, 8 and 16 mark x, y and z as present, so render can tell an unset value from
            // zero. Example: bits 1 and 4 with xValue 0 give x as OptionalInt.of(0), and y and z
            // as empty.
            if ((viewCommand.presenceBits & 4) != 0) {
                empty = OptionalInt.of(viewCommand.xValue);
            } else {
                empty = OptionalInt.empty();
            }
            if ((viewCommand.presenceBits & 8) != 0) {
                empty2 = OptionalInt.of(viewCommand.yValue);
            } else {
                empty2 = OptionalInt.empty();
            }
            if ((viewCommand.presenceBits & 16) != 0) {
                empty3 = OptionalInt.of(viewCommand.zValue);
            } else {
                empty3 = OptionalInt.empty();
            }
            // setVisible runs at once during resolve, before the render is scheduled or subscribed.
            if ((viewCommand.presenceBits & 32) != 0) {
                this.viewSink.setVisible(viewCommand.option);
            }
            // The runnable holds a strong reference to the view from now until it runs.
            CommandObservableSource commandObservableSource = new CommandObservableSource(new ViewCommandRunnable(this, viewCommand, view, empty, empty2, empty3));
            Scheduler3 scheduler3 = ErrorReporter6.assemblyHook;
            Scheduler2 scheduler2 = MainThreadSchedulerHolder.a;
            if (scheduler2 != null) {
                Scheduler3 scheduler32 = MainThreadSchedulerHooks.b;
                requestObservable = new CommandStreamSubscribe(commandObservableSource, scheduler2);
            } else {
                throw new NullPointerException("scheduler == null");
            }
        }
        Scheduler3 scheduler33 = ErrorReporter6.assemblyHook;
        return requestObservable;
    }
}
