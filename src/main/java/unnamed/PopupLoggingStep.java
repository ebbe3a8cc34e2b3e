/*
 * Overlay lifecycle step that logs a screen impression when the overlay hides and ends that screen
 * when it is destroyed. On hide it takes the command from the logger arguments, or a default
 * command, makes sure the command's logging extension carries this app's client id, and logs the
 * screen with it. An experiment flag can add a tracking event built from the same command. onShow
 * does nothing.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;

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
        // Working on a builder leaves the command held in the args unmodified; the client id goes
        // only into the copy.
        CommandBuilder commandBuilder = (CommandBuilder) optional.map(command -> ((GeneratedMessageLite) command).toBuilder())
                .orElse(Command.defaultInstance.newBuilderForType());
        GeneratedMessageLite.GeneratedExtension loggingExtension = ElementsLoggingExtensions.elementsLogging;
        // The extension must belong to the command message type; otherwise this throws
        // IllegalArgumentException before anything is read or logged.
        // Fills in the client id only when it has not been set yet.
        if ((((ElementsLogging) commandBuilder.getExtension(loggingExtension)).bitField0 & 1) == 0) {
            ElementsLoggingBuilder elementsLoggingBuilder;
            // Keeps any fields already set in the extension; otherwise starts from an empty one.
            if (commandBuilder.hasExtension(loggingExtension)) {
                elementsLoggingBuilder = (ElementsLoggingBuilder) ((ElementsLogging) commandBuilder.getExtension(loggingExtension)).toBuilder();
            } else {
                elementsLoggingBuilder = (ElementsLoggingBuilder) ElementsLogging.defaultInstance.newBuilderForType();
            }
            String clientId = applicationComponent.clientInfo().clientId();
            elementsLoggingBuilder.copyOnWrite();
            ElementsLogging elementsLogging2 = (ElementsLogging) elementsLoggingBuilder.instance;
            // Throws NullPointerException for a null client id before the presence bit and the
            // field are set.
            clientId.getClass();
            // Bit 1 marks the client id as present and is the same bit tested above, so an id that
            // is already set is never overwritten.
            elementsLogging2.bitField0 |= 1;
            elementsLogging2.clientId = clientId;
            ElementsLogging build = (ElementsLogging) elementsLoggingBuilder.build();
            commandBuilder.setExtension(loggingExtension, build);
        }
        notificationHelper.isPresent();
        EventLogger eventLogger = this.eventLogger;
        // Falls back to a fixed screen number when the args carry none.
        int intValue = ((Integer) ((LoggerArgs) args).screen.orElse(123695)).intValue();
        VisualElementRef visualElementRef = new VisualElementRef(ElementTypes.mode.get() == 1,
                ElementTypes.rootType,
                intValue,
                ElementsDialogScreen.class.getName());
        eventLogger.logScreen(visualElementRef, (Command) commandBuilder.build(), null);
        FlagReader reader = (FlagReader) flags;
        if (DebugSettings.state.enabled) {
        }
        ConfigStore store = reader.store;
        // With no config store the tracking event is skipped; a snapshot without experiment flags
        // is read as the default config.
        if (store != null) {
            ExperimentConfig flagMap = store.snapshot().experimentFlags;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagMap.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45414861L);
            // The event is logged only when the flag exists, holds value case 1, and that value is
            // true; a fresh build of the command supplies the tracking params.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                notificationHelper.isPresent();
                eventLogger.logEvent(new TrackingEvent(((Command) commandBuilder.build()).trackingParams, null));
            }
        }
    }

    @Override
    public final void onDestroy() {
        notificationHelper.isPresent();
        // Closes the screen that logScreen opened in onHide.
        eventLogger.endScreen();
    }
}
