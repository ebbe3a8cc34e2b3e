/*
 * Handles the drag command extension. parseAndHandle encodes the native message to bytes, parses
 * it as a Command with the extension registered and extracts the CommandProto; handle casts
 * directly; both end in handleCommand. With no drag URI but mask 2 set, the nested command is
 * resolved through the lazily obtained dispatcher. With a URI and mask 2, a touch listener and a
 * LongPressHandler on the main looper wait 200 ms. Otherwise startDrag runs at once on the main
 * thread or is wrapped in a SubscribeOnCompletable. startDrag builds an interaction log entry,
 * optionally renders a shadow element, and starts a drag with the URI as clip data.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import com.facebook.litho.ComponentTree;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.lang.ref.WeakReference;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionLite;

/**
 * A CommandHandler4 for CommandProto.commandExtension, the descriptor that getDescriptor returns.
 */
public final class DragCommandHandler implements CommandHandler4 {
    /**
     * Holds the LongPressHandler from the latest long-press setup; each setup replaces it, so only
     * the last one is referenced here.
     */
    public Handler longPressHandler;
    private final Context context;
    /**
     * Lazy source of the ConfiguredContext whose converter renders the drag shadow element.
     */
    private final Lazy conversionContextProvider;
    /**
     * Supplies the flag snapshot, the cancelAction slot and sendFlowDragEvent used by startDrag.
     */
    private final SectionDragEventSender dragHelper;
    /**
     * Lazy ActionHandler2 used only when the proto has no drag URI and a nested command is
     * resolved instead.
     */
    public final Lazy commandHandlerProvider;

    public DragCommandHandler(Context context, Lazy conversionContextProvider, SectionDragEventSender dragHelper, Lazy commandHandlerProvider) {
        this.context = context;
        this.conversionContextProvider = conversionContextProvider;
        this.dragHelper = dragHelper;
        this.commandHandlerProvider = commandHandlerProvider;
    }

    @Override
    public final ExtensionLite getDescriptor() {
        return CommandProto.commandExtension;
    }

    @Override
    public final CommandHandlerOptions getDefaultArgs() {
        // Builds options with mode 0 and bit 1 of bitField0 set, so mode reads as explicitly set
        // rather than defaulted.
        CommandHandlerOptionsBuilder optionsBuilder = (CommandHandlerOptionsBuilder) CommandHandlerOptions.DEFAULT_INSTANCE.createBuilder();
        optionsBuilder.copyOnWrite();
        CommandHandlerOptions options = (CommandHandlerOptions) optionsBuilder.instance;
        options.mode = 0;
        options.bitField0 |= 1;
        return (CommandHandlerOptions) optionsBuilder.build();
    }

    public final bvjr handleCommand(CommandProto commandProto, CommandContext2 commandContext2) {
        View view;
        // Unless a drag URI is given or mask 2 is set in bitField0, nothing is done and bvoq.a is
        // returned at the end.
        if (!commandProto.dragUri.isEmpty() || (commandProto.bitField0 & 2) != 0) {
            // No URI means mask 2 alone got here: the nested command, or Command's default
            // instance when it is null, is resolved instead of dragging.
            if (commandProto.dragUri.isEmpty()) {
                ActionHandler2 actionDispatcher3 = (ActionHandler2) this.commandHandlerProvider.get();
                CommandOuterClass$Command commandOuterClass$Command = commandProto.command;
                if (commandOuterClass$Command == null) {
                    commandOuterClass$Command = CommandOuterClass$Command.getDefaultInstance();
                }
                return actionDispatcher3.resolveCommand(commandOuterClass$Command, commandContext2);
            } else if ((commandProto.bitField0 & 2) != 0) {
                // With a URI and mask 2 the drag waits for a long press; the context must be a
                // CommandContextImpl, and its view supplier is tried before its weak reference.
                CommandContextImpl commandContextImpl = (CommandContextImpl) commandContext2;
                Supplier viewSupplier = commandContextImpl.viewSupplier;
                if (viewSupplier != null) {
                    view = (View) viewSupplier.get();
                } else {
                    WeakReference reference = commandContextImpl.viewReference;
                    if (reference != null) {
                        view = (View) reference.get();
                    } else {
                        view = null;
                    }
                }
                // With no view, either because no source is set or the reference was cleared,
                // control falls to the bvoq.a return at the end and no drag is armed.
                if (view != null) {
                    // Drag starts after a 200 ms hold unless the touch listener cancels it first.
                    view.setOnTouchListener(new TouchCommandListener(this, commandProto, commandContext2));
                    // The handler is bound to the main looper whatever the calling thread, so
                    // message 1 arrives there 200 ms later unless it is removed first.
                    this.longPressHandler = new LongPressHandler(this, Looper.getMainLooper(), commandProto, commandContext2);
                    this.longPressHandler.sendEmptyMessageDelayed(1, 200);
                    bvjr result = bvoq.a;
                    Scheduler3 hook = ErrorReporter6.p;
                    return result;
                }
            } else if (Looper.myLooper() == Looper.getMainLooper()) {
                startDrag(commandProto, commandContext2);
                bvjr result = bvoq.a;
                Scheduler3 hook = ErrorReporter6.p;
                return result;
            } else {
                // Off the main thread startDrag is not called here: it is wrapped in an action
                // inside the returned SubscribeOnCompletable built on MainThreadSchedulerHolder.a,
                // and a null scheduler throws NullPointerException.
                Action5 action = () -> startDrag(commandProto, commandContext2);
                bvos bvos = new bvos(action);
                Scheduler3 assemblyHook = ErrorReporter6.p;
                Scheduler2 scheduler = MainThreadSchedulerHolder.a;
                if (scheduler != null) {
                    Scheduler3 schedulerHook = MainThreadSchedulerHooks.b;
                    SubscribeOnCompletable subscribeOn = new SubscribeOnCompletable(bvos, scheduler);
                    Scheduler3 subscribeHook = ErrorReporter6.p;
                    return subscribeOn;
                }
                throw new NullPointerException("scheduler == null");
            }
        }
        bvjr result = bvoq.a;
        Scheduler3 hook = ErrorReporter6.p;
        return result;
    }

    @Override
    public final bvjr handle(Object obj, CommandContext2 commandContext2) {
        // Unchecked cast: the object must be a CommandProto.
        return handleCommand((CommandProto) obj, commandContext2);
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage submessage2, CommandContext2 commandContext2) {
        Object obj;
        try {
            UpbMessage upbMessage = submessage2.message;
            // Encodes the native upb message to wire bytes through JNI, using the message's native
            // pointer and its layout's native pointer.
            byte[] bytes = upbMessage.jniEncode(upbMessage.nativePointer, upbMessage.layout.nativePointer);
            // A new registry is built on each call and holds only the command extension.
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.newInstance();
            generatedRegistry.add(CommandProto.commandExtension);
            // The command extension is registered so that it is parsed instead of being kept as an
            // unknown field.
            CommandOuterClass$Command command = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, generatedRegistry);
            bdhp extension = GeneratedMessageLite.checkIsLite(CommandProto.commandExtension);
            // Rejects an extension defined for a message type other than Command before its value
            // is read from the parsed message.
            if (extension.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extensions = command.p;
            bdho descriptor = extension.d;
            bdjq fields = extensions.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }
            // A negative index means the extension is absent; value then stays null, so obj
            // becomes extension.b instead of a converted value.
            int index = fields.b(descriptor);
            Object value;
            if (index >= 0) {
                value = ((bdjn) fields.a[index]).a;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.d;
                } catch (InvalidProtocolBufferException e) {
                    byte lazyState = lazyField.b.b;
                    value = lazyField.a;
                }
            }
            // A present value goes through extension.b(value) before the cast to CommandProto
            // below.
            obj = value == null ? extension.b : extension.b(value);
        } catch (InvalidProtocolBufferException e) {
            bvor error = new bvor(e);
            Scheduler3 hook = ErrorReporter6.p;
            return error;
        }
        return handleCommand((CommandProto) obj, commandContext2);
    }

    /**
     * The whole drag is skipped when the context yields no view, whether no view source is set or
     * the weak reference was cleared; the context must be a CommandContextImpl.
     */
    public final void startDrag(CommandProto commandProto, CommandContext2 commandContext2) {
        CommandContextImpl commandContextImpl = (CommandContextImpl) commandContext2;
        Supplier viewSupplier = commandContextImpl.viewSupplier;
        View view;
        if (viewSupplier != null) {
            view = (View) viewSupplier.get();
        } else {
            WeakReference reference = commandContextImpl.viewReference;
            if (reference != null) {
                view = (View) reference.get();
            } else {
                view = null;
            }
        }
        if (view != null) {
            // The logger comes from resolving the context's four logging fields; without a logger
            // or a current screen, interactionLoggerWithCommand stays null, which later stops the
            // drag listener from being attached.
            InteractionLogger interactionLogger = (InteractionLogger) TrackingParamsResolver.resolve(commandContextImpl.loggingSource,
                    commandContextImpl.loggingFallback, commandContextImpl.loggingContext, commandContextImpl.loggingParent).g();
            InteractionLoggingScreen interactionLoggingScreen;
            InteractionCommandProto interactionLoggerWithCommand;
            if (interactionLogger != null && (interactionLoggingScreen = interactionLogger.getCurrentScreen()) != null) {
                // The entry holds two VisualElementProtos: the screen element with the current
                // screen type and instance index 0 (bits 2 and 8), and the dragged element with
                // the command's tracking params (bit 1).
                GeneratedMessageLite visualElementDefault = VisualElementProto.DEFAULT_INSTANCE;
                LoggingEventBuilder loggingEventBuilder2 = (LoggingEventBuilder) visualElementDefault.createBuilder();
                loggingEventBuilder2.copyOnWrite();
                VisualElementProto visualElementProto = (VisualElementProto) loggingEventBuilder2.instance;
                visualElementProto.bitField0 |= 2;
                visualElementProto.screenType = interactionLoggingScreen.screenType;
                loggingEventBuilder2.copyOnWrite();
                VisualElementProto visualElementProto2 = (VisualElementProto) loggingEventBuilder2.instance;
                visualElementProto2.bitField0 |= 8;
                visualElementProto2.instanceIndex = 0;
                VisualElementProto visualElementProto3 = (VisualElementProto) loggingEventBuilder2.build();
                InteractionCommandProtoBuilder interactionCommandProtoBuilder = (InteractionCommandProtoBuilder) InteractionCommandProto.DEFAULT_INSTANCE.createBuilder();
                interactionCommandProtoBuilder.copyOnWrite();
                InteractionCommandProto interactionCommandProto = (InteractionCommandProto) interactionCommandProtoBuilder.instance;
                visualElementProto3.getClass();
                interactionCommandProto.screenElement = visualElementProto3;
                interactionCommandProto.bitField0 |= 1;
                LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) visualElementDefault.createBuilder();
                ByteString byteString = commandProto.trackingParams;
                loggingEventBuilder.copyOnWrite();
                VisualElementProto visualElementProto4 = (VisualElementProto) loggingEventBuilder.instance;
                // getClass() throws NullPointerException when the command's tracking params are
                // null, before the field is written.
                byteString.getClass();
                visualElementProto4.bitField0 |= 1;
                visualElementProto4.trackingParams = byteString;
                VisualElementProto visualElementProto5 = (VisualElementProto) loggingEventBuilder.build();
                interactionCommandProtoBuilder.copyOnWrite();
                InteractionCommandProto interactionCommandProto2 = (InteractionCommandProto) interactionCommandProtoBuilder.instance;
                visualElementProto5.getClass();
                interactionCommandProto2.draggedElement = visualElementProto5;
                interactionCommandProto2.bitField0 |= 2;
                interactionLoggerWithCommand = (InteractionCommandProto) interactionCommandProtoBuilder.build();
            } else {
                interactionLoggerWithCommand = null;
            }
            // One bag per drag: it is passed to the shadow converter and later wrapped in
            // ResultHolder3.
            DisposableBag disposables = new DisposableBag(0);
            AbstractMessageLite shadowElement;
            // A shadow element is used only when mask 8 is set; with the bit set but no element
            // stored, ParsableMessage's default instance is rendered.
            if ((commandProto.bitField0 & 8) != 0) {
                shadowElement = commandProto.shadowElement;
                if (shadowElement == null) {
                    shadowElement = ParsableMessage.DEFAULT_INSTANCE;
                }
            } else {
                shadowElement = null;
            }
            gfa shadowView;
            if (shadowElement == null) {
                shadowView = null;
            } else {
                // Renders the command's element off-screen to serve as the drag shadow.
                Context context = this.context;
                gap componentContext = new gap(context, null, null, null);
                boolean configFlag = gkb.a;
                shadowView = new gfa(componentContext);
                gap treeContext = shadowView.u;
                ElementsContext elementsContext = (ConfiguredContext) this.conversionContextProvider.get();
                ConversionContextBuilder conversionContextBuilder = ConversionContext.builder();
                WeakReference reference = new WeakReference<>(shadowView);
                ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl) conversionContextBuilder;
                builderImpl.viewReference = reference;
                builderImpl.hasDirectOverrides = true;
                short setMask = builderImpl.setMask;
                builderImpl.enabledOption = false;
                builderImpl.setMask = (short) (setMask | 0x90);
                ConversionContext conversionContext;
                ConversionContext builtContext = conversionContext = conversionContextBuilder.build();
                ConversionContextImpl conversionContextImpl = (ConversionContextImpl) conversionContext;
                // Because hasDirectOverrides was just set on the builder, this throws whenever the
                // built context also carries an ElementsConfig.
                if (conversionContextImpl.elementsConfig != null && conversionContextImpl.hasDirectOverrides) {
                    throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
                }
                // The shadow element is serialized and converted by the ConfiguredContext's
                // converter, with the per-drag bag passed in; the result becomes the root of a new
                // component tree set on the shadow view.
                gak component = elementsContext.converter.createComponent(treeContext, builtContext, shadowElement.toByteArray(), null, disposables);
                String treeName = ComponentTree.a_2;
                gbd componentTree = new gbd(treeContext);
                componentTree.c = component;
                componentTree.m = null;
                componentTree.d = false;
                shadowView.B(componentTree.a(), true);
                // The display size comes from ScreenUtils, or from the real display metrics when
                // it returns null; the same lookup is repeated for the height spec.
                Pair displaySize = ScreenUtils.getDisplaySize();
                if (displaySize == null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics);
                    displaySize = Pair.create(displayMetrics.widthPixels, displayMetrics.heightPixels);
                }
                // Integer.MIN_VALUE is the AT_MOST mode, so the shadow measures to its own size
                // capped at the display; for example, on a 1080x2400 display the width may not
                // exceed 1080.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize((Integer) displaySize.first),
                        Integer.MIN_VALUE);
                Pair displaySize2 = ScreenUtils.getDisplaySize();
                if (displaySize2 == null) {
                    DisplayMetrics displayMetrics2 = new DisplayMetrics();
                    ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics2);
                    displaySize2 = Pair.create(displayMetrics2.widthPixels, displayMetrics2.heightPixels);
                }
                shadowView.measure(widthSpec,
                        View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize((Integer) displaySize2.second),
                        Integer.MIN_VALUE));
                // Laying out at the origin with the measured size gives the off-screen view the
                // bounds that the shadow builder draws from.
                shadowView.layout(0, 0, shadowView.getMeasuredWidth(), shadowView.getMeasuredHeight());
            }
            SectionDragEventSender sectionDragEventSender = this.dragHelper;
            String str = commandProto.dragUri;
            Uri parse = Uri.parse(str);
            ResultHolder3 resultHolder3 = new ResultHolder3(disposables);
            // An empty URI string ends startDrag without a drag, even when a shadow view was
            // rendered above.
            if (!TextUtils.isEmpty(str) && parse != null) {
                ClipData newRawUri = ClipData.newRawUri(str, parse);
                FlagValues flagValues = sectionDragEventSender.timeSource;
                if (flagValues.startOffset + 31 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                ConfigSource snapshot = flagValues.snapshot;
                // 256 is DRAG_FLAG_GLOBAL; 257 also grants read access to the URI.
                int dragFlags = 256;
                // Without a flag snapshot the flags stay 256; with one, experiment flag 45831152
                // switches them to 257 when it is present and does not hold a boolean true
                // (valueCase 1).
                if (snapshot != null) {
                    ExperimentConfig config = snapshot.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    ExperimentFlag flag = (ExperimentFlag) config.flags.get(45831152L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                        dragFlags = 257;
                    }
                }
                // The drag listener needs the interaction entry, so it is attached only when
                // logging produced one.
                if (interactionLoggerWithCommand != null) {
                    view.setOnDragListener(new DragEventListener(sectionDragEventSender, view, interactionLoggerWithCommand, resultHolder3));
                }
                // The rendered shadow element is used as the drag shadow when present; otherwise
                // the source view itself is.
                View.DragShadowBuilder dragShadowBuilder;
                if (shadowView != null) {
                    dragShadowBuilder = new View.DragShadowBuilder(shadowView);
                } else {
                    dragShadowBuilder = new View.DragShadowBuilder(view);
                }
                boolean dragStarted = axf.c(view, newRawUri, dragShadowBuilder, null, dragFlags);
                if (shadowView != null) {
                    // With a rendered shadow, a DragShadowRunnable for the view and builder is
                    // stored as the sender's cancelAction and also posted to the main handler.
                    sectionDragEventSender.cancelAction = new DragShadowRunnable(view, dragShadowBuilder);
                    Runnable cancelAction = sectionDragEventSender.cancelAction;
                    MainThread.getHandler().post(cancelAction);
                }
                // The flow drag event is sent only when axf.c reported a started drag;
                // interactionLoggerWithCommand may still be null here.
                if (dragStarted) {
                    sectionDragEventSender.sendFlowDragEvent(interactionLoggerWithCommand, 2);
                }
            }
        }
    }
}
