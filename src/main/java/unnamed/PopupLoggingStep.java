package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Overlay step that logs a screen when the popup hides and ends that screen when it is destroyed.
 * onShow does nothing. notificationHelper is always empty here.
 */
public final class PopupLoggingStep implements OverlayLifecycle {
    public final EventLogger eventLogger;
    public final Optional notificationHelper;
    private final ApplicationComponent applicationComponent;
    private final ConfigSource flags;
    private final LoggerArgsSpec args;

    public PopupLoggingStep(EventLogger eventLogger, ApplicationComponent applicationComponent,
                            ConfigSource flags, LoggerArgsSpec args) {
        this.eventLogger = eventLogger;
        this.applicationComponent = applicationComponent;
        this.args = args;
        this.flags = flags;
        notificationHelper = Optional.empty();
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
        Optional optional = ((LoggerArgs) args).command;
        CommandBuilder commandBuilder = (CommandBuilder) optional.map(command -> ((GeneratedMessageLite) command).toBuilder())
                .orElse(Command.defaultInstance.createBuilder());
        bdhp loggingExtension = ElementsLoggingExtensions.elementsLogging;
        GeneratedMessageLite.ExtendableMessage instance = (GeneratedMessageLite.ExtendableMessage) commandBuilder.instance;
        bdhp extension = GeneratedMessageLite.checkIsLite(loggingExtension);
        // The extension must belong to the command message type; otherwise this throws
        // IllegalArgumentException before anything is read or logged.
        if (extension.a != instance.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Reads the current extension value straight from the message's field set.
        bdhe extensions = instance.p;
        bdho descriptor = extension.d;
        bdjq entries = extensions.b;
        // Readies the entry table for lookup unless one of its c or e flags is already set.
        if (!entries.c && !entries.e) {
            entries.a();
        }
        // A negative index means the extension is absent, so value stays null and the extension's
        // default b is used below.
        int index = entries.b(descriptor);
        Object value;
        if (index >= 0) {
            value = ((bdjn) entries.a[index]).a;
        } else {
            value = null;
        }
        // A lazy entry is replaced by its resolved value d. The value a is the fallback.
        if (value instanceof bdih) {
            bdih lazyField = (bdih) value;
            value = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.d;
            } catch (InvalidProtocolBufferException exception) {
                byte unusedFlag = lazyField.b.b;
                value = lazyField.a;
            }
        }
        // Fills in the client id only when it has not been set yet.
        if ((((ElementsLogging) (value == null ? extension.b : extension.b(value))).bitField0 & 1) == 0) {
            GeneratedMessageLite.ExtendableMessage instance1 = (GeneratedMessageLite.ExtendableMessage) commandBuilder.instance;
            bdhp extension1 = GeneratedMessageLite.checkIsLite(loggingExtension);
            if (extension1.a != instance1.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ElementsLoggingBuilder elementsLoggingBuilder;
            // An existing extension is copied with toBuilder so its other fields survive. Only an
            // absent one starts from the default instance.
            if (instance1.p.m(extension1.d)) {
                GeneratedMessageLite.ExtendableMessage instance2 = (GeneratedMessageLite.ExtendableMessage) commandBuilder.instance;
                bdhp extension2 = GeneratedMessageLite.checkIsLite(loggingExtension);
                if (extension2.a != instance2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions2 = instance2.p;
                bdho descriptor2 = extension2.d;
                bdjq entries2 = extensions2.b;
                if (!entries2.c && !entries2.e) {
                    entries2.a();
                }
                int index2 = entries2.b(descriptor2);
                Object value2;
                if (index2 >= 0) {
                    value2 = ((bdjn) entries2.a[index2]).a;
                } else {
                    value2 = null;
                }
                if (value2 instanceof bdih) {
                    bdih lazyField = (bdih) value2;
                    value2 = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value2 = lazyField.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte unusedFlag = lazyField.b.b;
                        value2 = lazyField.a;
                    }
                }
                elementsLoggingBuilder = (ElementsLoggingBuilder) ((ElementsLogging) (value2 == null ? extension2.b : extension2.b(value2))).toBuilder();
            } else {
                elementsLoggingBuilder = (ElementsLoggingBuilder) ElementsLogging.defaultInstance.createBuilder();
            }
            String clientId = applicationComponent.clientInfo().clientId();
            elementsLoggingBuilder.copyOnWrite();
            ElementsLogging elementsLogging2 = (ElementsLogging) elementsLoggingBuilder.instance;
            // Throws NullPointerException on a null clientId before the presence bit is set.
            clientId.getClass();
            // The presence bit and the field are set together so the check above sees them as one.
            elementsLogging2.bitField0 |= 1;
            elementsLogging2.clientId = clientId;
            ElementsLogging build = (ElementsLogging) elementsLoggingBuilder.build();
            bdhp extension3 = GeneratedMessageLite.checkIsLite(loggingExtension);
            if (extension3.a != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Sets the rebuilt extension on the command builder. It replaces any earlier value for
            // the same descriptor.
            commandBuilder.copyOnWrite();
            commandBuilder.a().l(extension3.d, extension3.c(build));
        }
        notificationHelper.isPresent();
        EventLogger eventLogger = this.eventLogger;
        // Without a screen in args, 123695 is logged as the screen.
        int intValue = ((Integer) ((LoggerArgs) args).screen.orElse(123695)).intValue();
        VisualElementRef visualElementRef = new VisualElementRef(ElementTypes.mode.get() == 1,
                ElementTypes.rootType,
                intValue,
                ElementsDialogScreen.class.getName());
        // Built after the clientId step, so the logged command carries the client id.
        eventLogger.logScreen(visualElementRef, (Command) commandBuilder.build(), null);
        FlagReader reader = (FlagReader) flags;
        if (DebugSettings.state.enabled) {
        }
        // A null store skips the tracking event. The screen has already been logged.
        ConfigStore store = reader.store;
        if (store != null) {
            ExperimentConfig flagMap = store.snapshot().experimentFlags;
            // A snapshot with no experiment flags is read as the default map.
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagMap.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45414861L);
            // Logs only when flag 45414861 exists, holds a value of case 1 and that value is true.
            // A missing flag or a false value logs nothing.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                notificationHelper.isPresent();
                // Builds the command again from the same builder, so its trackingParams match the
                // logged screen.
                eventLogger.logEvent(new TrackingEvent(((Command) commandBuilder.build()).trackingParams, null));
            }
        }
    }

    @Override
    public final void onDestroy() {
        notificationHelper.isPresent();
        eventLogger.endScreen();
    }
}
